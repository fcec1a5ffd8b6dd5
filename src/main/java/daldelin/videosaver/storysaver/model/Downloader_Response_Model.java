/*
 * Top-level Gson target that only unwraps the graphql key into a Downloader_Graphql_Model, or null
 * if that key is absent.
 */
package daldelin.videosaver.storysaver.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Downloader_Response_Model implements Serializable {
    @SerializedName("graphql")
    private Downloader_Graphql_Model graphql;

    public Downloader_Graphql_Model getGraphql() {
        return this.graphql;
    }
}
