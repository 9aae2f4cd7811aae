package unreal.fashion;

/** Analytics stand-in for permission requests and the sign dialog: logs through Logger. */
public final class PermissionReporter {
    public static final PermissionReporter INSTANCE = new PermissionReporter();

    private PermissionReporter() {
    }

    /**
     * Each report only writes one debug line.
     */
    public void reportRequest(String permission) {
        Logger.d("PermissionReporter", "request " + permission);
    }

    public void reportDenied(String permission) {
        Logger.d("PermissionReporter", "denied " + permission);
    }

    public void reportSignDialogShown(String from) {
        Logger.d("PermissionReporter", "signDialog " + from);
    }
}
