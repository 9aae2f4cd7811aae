package unreal.fashion;

import steam.unreal.fashion.App;

/** Whether the cash-out entry is offered (config value cash_out_enabled). */
public class CashOutFeature {
    public static boolean isEnabled() {
        // Read from config on each call.
        return ConfigStore.load(App.instance).optBoolean(ConfigKeys.CASH_OUT_ENABLED.key());
    }
}
