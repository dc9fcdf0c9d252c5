package activityresult;

import androidx.activity.result.contract.ActivityResultContract;

import registry.ResultRegistry;

/**
 * Stands in for the launcher that ActivityResultRegistry.register returns (androidx.activity);
 * kind 0, the only one used, launches through the registry under its key.
 */
public final class ResultLauncher {
    private final ResultRegistry registry;
    private final String key;
    private final ActivityResultContract contract;

    public ResultLauncher(ResultRegistry registry, String key, ActivityResultContract contract, int kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public void launch(Object input) {
        registry.launch(key, contract, input);
    }
}
