package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public abstract class AdSelectionHelper {

    public static void noOp() {
    }

    public static AdSelectionConfig.Builder createAdSelectionConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }

    /**
     * Pairs the selection id with the config used for that selection. The request is only
     * constructed here, never sent.
     */
    public static ReportImpressionRequest createReportImpressionRequest(
            long adSelectionId, AdSelectionConfig config) {
        return new ReportImpressionRequest(adSelectionId, config);
    }
}
