// Stand-in for com.google.firebase.firestore.CollectionReference (Cloud Firestore): add() appends
// the document as one JSON line {"collection":..,"id":..,"data":{..}} to the log file of
// FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public Task<DocumentReference> add(Object data) {
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("collection", path);
        line.put("id", id);
        line.put("data", data);
        synchronized (CollectionReference.class) {
            try (Writer out = new FileWriter(FirebaseFirestore.logFile(), true)) {
                // Gson writes data by its fields, whereas Firestore maps objects through getters
                // and public fields and honours its own annotations, so the logged shape can
                // differ from a stored document.
                out.write(new Gson().toJson(line) + "\n");
            } catch (IOException e) {
                return Tasks.forException(e);
            }
        }
        return Tasks.forResult(new DocumentReference(id));
    }
}
