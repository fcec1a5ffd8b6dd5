package app.news;

import java.util.Map;

/** Receives a named event with its data. */
public interface n_2 {
    void v(String name, Map data);
}
