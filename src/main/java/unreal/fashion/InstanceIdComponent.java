package unreal.fashion;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.Registrar;

public final class InstanceIdComponent implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new InstanceIdComponent();

    @Override
    public final Object create(DependencyContainer dependencyContainer) {
        return new Registrar.FIIDInternalAdapter(dependencyContainer.get(FirebaseInstanceId.class));
    }
}
