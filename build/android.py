#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run in generate-sources.

1. Stages src/main/java into target/staged-src, less the files listed in build/exclude.txt.
2. Unpacks the AARs that the dependency plugin copied to target/android/aars: their classes
   (classes.jar and libs/*.jar) go into target/classes, which is on every class path.
3. Copies each library's res/ and rewrites what aapt v1 (API 29 framework) rejects.
4. Runs aapt over the app's and the libraries' res: target/android/resources.ap_ for Robolectric,
   and the libraries' R classes (--extra-packages) as sources in target/generated-sources/aapt.
5. Writes com/android/tools/test_config.properties for Robolectric.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
ANDROID = os.path.join(TARGET, 'android')
APP_PACKAGE = 'com.teldevan.picturize.ai.photo.generator'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'


def stage_sources():
    excluded = set()
    with open(os.path.join(ROOT, 'build', 'exclude.txt')) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                excluded.add(line)
    src = os.path.join(ROOT, 'src', 'main', 'java')
    out = os.path.join(TARGET, 'staged-src')
    wanted = set()
    for dirpath, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), src)
            if rel not in excluded and (name.endswith('.java') or name.endswith('.kt')):
                wanted.add(rel)
    if os.path.isdir(out):
        for dirpath, _, files in os.walk(out):
            for name in files:
                rel = os.path.relpath(os.path.join(dirpath, name), out)
                if rel not in wanted:
                    os.remove(os.path.join(dirpath, name))
    for rel in wanted:
        s, d = os.path.join(src, rel), os.path.join(out, rel)
        if not os.path.exists(d) or os.path.getmtime(d) < os.path.getmtime(s):
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copy2(s, d)


def unpack_aars():
    """Returns [(package, res dir)] of every AAR that has resources."""
    libs = []
    classes = os.path.join(TARGET, 'classes')
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(ANDROID, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(ANDROID, 'aar', name)
        stamp = os.path.join(out, '.unpacked')
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            # Kotlin finds top-level functions through META-INF/*.kotlin_module.
                            if (entry.endswith('.class') and not entry.startswith('META-INF/')) or \
                                    entry.endswith('.kotlin_module'):
                                z.extract(entry, classes)
            open(stamp, 'w').close()
        fixed = os.path.join(out, '.fixed')
        if not os.path.exists(fixed) or os.path.getmtime(fixed) < os.path.getmtime(__file__):
            shutil.rmtree(os.path.join(out, 'res-fixed'), ignore_errors=True)
            fix_library_res(out)
            open(fixed, 'w').close()
        manifest = open(os.path.join(out, 'AndroidManifest.xml')).read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, 'res-fixed')
        if os.path.isdir(res) and os.listdir(res):
            libs.append((package, res))
    return libs


def fix_library_res(aar_dir):
    """Copies res/ to res-fixed/ in a form that aapt v1 with an API 29 framework accepts."""
    src, dst = os.path.join(aar_dir, 'res'), os.path.join(aar_dir, 'res-fixed')
    if not os.path.isdir(src):
        return
    macros = {}
    for path in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    for dirpath, _, files in os.walk(src):
        folder = os.path.basename(dirpath)
        level = re.search(r'-v(\d+)(?:-|$)', folder)
        if level and int(level.group(1)) > 29:
            continue
        for name in files:
            s = os.path.join(dirpath, name)
            d = os.path.join(dst, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if not name.endswith('.xml'):
                shutil.copy2(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            for _ in range(3):
                text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'(<attr name="android:[A-Za-z]+")\s+format="[^"]*"', r'\1', text)
            text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[A-Za-z]+")', r'<attr \1', text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
            text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
            text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
            text = re.sub(r'<dimen name="([^"]+)">(\d+(?:\.\d+)?%)</dimen>',
                          r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            if folder.startswith('layout'):
                text = re.sub(r'"@id/', '"@+id/', text)
            open(d, 'w', encoding='utf-8').write(text)


def run_aapt(libs):
    gen = os.path.join(ANDROID, 'gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = []
    for package, _ in libs:
        if package not in packages and package != APP_PACKAGE:
            packages.append(package)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for _, res in libs:
        cmd += ['-S', res]
    cmd += ['-I', FRAMEWORK, '-F', os.path.join(ANDROID, 'resources.ap_'), '-J', gen,
            '--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)
    # The app's own R is the first commit's R.java; compile the libraries' R classes only.
    out = os.path.join(TARGET, 'generated-sources', 'aapt')
    shutil.rmtree(out, ignore_errors=True)
    for dirpath, _, files in os.walk(gen):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), gen)
            if os.path.dirname(rel).replace(os.sep, '.') == APP_PACKAGE:
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            text = open(os.path.join(dirpath, name), encoding='utf-8').read()
            # android:lStar (API 31) is gone from the styleable; the library's compiled code still
            # reads its index, so it reads the lStar attr of the same styleable instead.
            text = re.sub(r'(\n\s*public static final int (\w+)_lStar\s*=\s*(\d+);)',
                          lambda m: m.group(1) if (m.group(2) + '_android_lStar') in text else
                          m.group(1) + '\n        public static final int %s_android_lStar = %s;' % (m.group(2), m.group(3)),
                          text)
            open(os.path.join(out, rel), 'w', encoding='utf-8').write(text)


def write_test_config():
    out = os.path.join(ANDROID, 'test-config', 'com', 'android', 'tools')
    os.makedirs(out, exist_ok=True)
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    with open(os.path.join(out, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(ANDROID, 'resources.ap_'))
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def main():
    stage_sources()
    run_aapt(unpack_aars())
    write_test_config()


if __name__ == '__main__':
    sys.exit(main())
