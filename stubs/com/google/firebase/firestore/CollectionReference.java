// Stand-in for Cloud Firestore's CollectionReference: get() reads the collection from the local
// JSON file that FirebaseFirestore describes.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Task<QuerySnapshot> get() {
        String dataFile = System.getProperty(FirebaseFirestore.DATA_FILE_PROPERTY);
        if (dataFile == null || dataFile.isEmpty()) {
            return Tasks.forException(new FirebaseFirestoreException(
                    "No Firestore data: system property " + FirebaseFirestore.DATA_FILE_PROPERTY + " names no file"));
        }
        // The file is read on the calling thread and the task comes back already finished, unlike
        // Firestore, whose get() completes later in the background.
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(new File(dataFile).toPath()), StandardCharsets.UTF_8));
            JSONArray documents = root.optJSONArray(path);
            List<QueryDocumentSnapshot> snapshots = new ArrayList<>();
            if (documents != null) {
                for (int i = 0; i < documents.length(); i++) {
                    Map<String, Object> data = toMap(documents.getJSONObject(i));
                    // A document with no "id" field takes its list position as its id, so the
                    // first one gets "0"; Firestore ids never come from a data field.
                    Object id = data.remove("id");
                    snapshots.add(new QueryDocumentSnapshot(id != null ? id.toString() : String.valueOf(i), data));
                }
            }
            return Tasks.forResult(new QuerySnapshot(snapshots));
        } catch (Exception e) {
            return Tasks.forException(new FirebaseFirestoreException("Cannot read Firestore data from " + dataFile + ": " + e));
        }
    }

    // Firestore gives whole numbers as Long, maps as Map and arrays as List.
    private static Object toValue(Object value) throws Exception {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        if (value instanceof Integer || value instanceof Long) {
            return ((Number) value).longValue();
        }
        if (value == JSONObject.NULL) {
            return null;
        }
        return value;
    }

    private static Map<String, Object> toMap(JSONObject object) throws Exception {
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }
}
