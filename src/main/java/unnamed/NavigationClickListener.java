package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public final class NavigationClickListener implements View.OnClickListener {
    public final NavController controller;
    public final int mode;
    public final AppBarConfiguration configuration;

    public NavigationClickListener(NavController navController, AppBarConfiguration appBarConfiguration, int mode) {
        this.mode = mode;
        this.controller = navController;
        this.configuration = appBarConfiguration;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same navigateUp call, so mode never changes the behaviour. The
        // boolean navigateUp returns, which reports whether navigation happened, is discarded.
        switch (this.mode) {
            case 0:
                NavigationUI.navigateUp(this.controller, this.configuration);
                return;
            default:
                NavigationUI.navigateUp(this.controller, this.configuration);
        }
    }
}
