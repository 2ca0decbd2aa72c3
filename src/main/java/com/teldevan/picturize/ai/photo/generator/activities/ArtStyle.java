/*
 * Shows a three-column grid of art styles, each pairing a localized name with a drawable, and lets
 * the user pick one. Taps reported by the adapter are only held in selName and positionFin. Done
 * copies a pick into the shared CommonMethods instance, while Back closes without saving. The
 * stored position decides which cell starts highlighted. On each resume, a delayed check
 * relaunches the app if RemoteValues.instance is null.
 */
package com.teldevan.picturize.ai.photo.generator.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.StyleItem;
import com.teldevan.picturize.ai.photo.generator.adapters.StyleAdapter;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;

public class ArtStyle extends AppCompatActivity implements StyleAdapter.OnStyleClickListener {
    private RecyclerView recyclerView;
    private StyleAdapter adapter;
    private List<StyleItem> styleList;

    TextView done;
    ImageView back_art;
    /**
     * Stays empty until onStyleClick runs, so an empty value means nothing was tapped on this
     * screen.
     */
    String selName="";
    /**
     * Starts from the stored position; -1 means no stored selection (see the check after the
     * adapter is set).
     */
    int positionFin=0;

    // Filled in onCreate, once resources are available
    private String[] styleNames;

    /**
     * Does nothing when there is no launch intent or the activity is finishing or destroyed, which
     * can happen because this runs from a delayed callback.
     */
    private void restartApp() {
        Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launchIntentForPackage != null && !isFinishing() && !isDestroyed()) {
            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(launchIntentForPackage);
            finish();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the context here makes every getString call in onCreate resolve in the locale
        // that LocaleHelper applies.
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_art_style);
        // The listener removes itself after the first pass, so system-bar padding is applied once
        // rather than added again on later inset changes.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            // Apply the padding only once
            ViewCompat.setOnApplyWindowInsetsListener(v, null);
            return insets;
        });
        SystemUIUtils.setupSystemUI(this);
        done=findViewById(R.id.done);
        back_art=findViewById(R.id.back_art);
        positionFin =  CommonMethods.instance.selectedStylePosition;
        done.setOnClickListener(v -> {
            FirebaseLogEvents.logEvent(this,"button_click_artstyle_done");
            // A Done with no tap leaves the shared selection untouched, even though positionFin
            // was preloaded from it.
            if (!selName.equals("")) {
                CommonMethods.instance.selectedStyleName = selName;
                CommonMethods.instance.selectedStylePosition = positionFin;
            }
            finish();

        });
        back_art.setOnClickListener(v -> {
            FirebaseLogEvents.logEvent(this, "button_click_back_artstyle");
            finish();
        });
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Order matters: index i picks both a name here and the drawable numbered i, and the 22
        // entries match the loop bound below.
        styleNames = new String[]{getString(R.string.no_style),getString(R.string.anime),
                getString(R.string.fantasy),getString(R.string.gothic),getString(R.string.disney), getString(R.string.neon),
                getString(R.string.retro), getString(R.string.ink_art), getString(R.string.cyberpunk), getString(R.string.aquatic),
                getString(R.string.vibrant), getString(R.string.micro_art), getString(R.string.glass_art), getString(R.string.sticker_art),
                getString(R.string.mascot_logo), getString(R.string.a3d_logo), getString(R.string.minimalist_logo), getString(R.string.pop_art)
        ,getString(R.string.clipart), getString(R.string.cubism), getString(R.string.candyland), getString(R.string.pixel_art)};
        // Initialize list
        styleList = new ArrayList<>();

        // For i = 3, the name at index 3 (gothic) pairs with the drawable whose name is built from
        // "style_" and 3. If a drawable lookup returns 0, that entry is skipped and later styles
        // shift up one grid slot.
        for (int i = 0; i < 22; i++) {
            String watermarkName = AppUtils.appendNumber(i, "style_");
            int wallpaperResId = DashBoard.getResourceId(this, watermarkName, "drawable", getPackageName());

            if (wallpaperResId != 0) {
                // Only add if drawable exists
                styleList.add(new StyleItem(styleNames[i], wallpaperResId));
            }
        }

        // Set adapter
        adapter = new StyleAdapter(styleList,this, this);
        recyclerView.setAdapter(adapter);


        // notifyDataSetChanged redraws every cell so the preset selectedPosition shows as
        // highlighted.
        if (positionFin != -1) {
            adapter.selectedPosition = positionFin;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restart the app if the remote values were lost
        new Handler(Looper.getMainLooper()).postDelayed(() -> restartIfRemoteValuesMissing(this), 500);

    }

    /**
     * Static and given the activity explicitly. The only condition checked is whether
     * RemoteValues.instance is null.
     */
    public static void restartIfRemoteValuesMissing(ArtStyle activity) {
        if (RemoteValues.instance == null) {
            activity.restartApp();
        }
    }

    @Override
    public void onStyleClick(String selName, int positionFin) {
        this.selName = selName;
        this.positionFin = positionFin;
    }
}
