// Stand-in for Firebase Remote Config: a fetch activates the values that the stand-in's server
// holds. The server holds none unless a test puts some there, so every flag reads false.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final Map<String, String> SERVER = new HashMap<>();
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        boolean changed = !active.equals(SERVER);
        active.clear();
        active.putAll(SERVER);
        return Tasks.forResult(changed);
    }

    public boolean getBoolean(String key) {
        // Only "true" in any case; the real class also takes "1" or "yes".
        return Boolean.parseBoolean(active.get(key));
    }
}
