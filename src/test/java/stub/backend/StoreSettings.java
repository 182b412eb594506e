/*
 * Adds or replaces one integer property on the shared stub backend's store record, holding the
 * lock on that backend object during the write.
 */
package stub.backend;

/** Test step: sets a store setting on the backend stand-in that the app reads but none of its screens changes. */
public final class StoreSettings {
    private StoreSettings() {
    }

    public static void set(String name, int value) {
        synchronized (StubBackend.shared()) {
            StubBackend.shared().db.store.addProperty(name, value);
        }
    }
}
