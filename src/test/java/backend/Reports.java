package backend;

import java.util.List;
import java.util.Map;

/** The reports the backend stand-in recorded, for tests. */
public class Reports {
    public static List<Map<String, Object>> all() {
        return Backend.get().reports;
    }
}
