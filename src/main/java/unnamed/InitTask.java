/*
 * Runnable that passes the stored Context to one of eight static setup calls chosen by kind. Kinds
 * 0 and 1 go to AppCompatDelegate, 2 and 3 to De, 4 and 5 to ProfileInstallerInitializer, and 6 to
 * Ya.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.inmobi.media.De;
import com.inmobi.media.Ya;

public final class InitTask implements Runnable {
    public final Context context;
    public final int kind;

    public InitTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppCompatDelegate.a(this.context);
                return;

            case 1:
                AppCompatDelegate.b(this.context);
                return;

            case 2:
                De.b(this.context);
                return;

            case 3:
                De.d(this.context);
                return;

            case 4:
                ProfileInstallerInitializer.c(this.context);
                return;

            case 5:
                ProfileInstallerInitializer.b(this.context);
                return;

            case 6:
                Ya.a(this.context);
                return;

            // Every kind outside 0 to 6, including negative values, calls c1.c.
            default:
                com.applovin.impl.c1.c(this.context);
        }
    }
}
