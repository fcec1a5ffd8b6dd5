/*
 * Holds a grouped hashtag response: a status flag and a data list of groups. Each group has an id,
 * a name and a hashtag list whose entries carry category, tag_name and tag_name_detail strings.
 * All fields are public and also exposed through getters, and the nested lists stay null until
 * assigned.
 */
package daldelin.videosaver.storysaver.model;

import java.util.ArrayList;

public class Hashtag_Model {
    public ArrayList<Data> data;
    public boolean status;

    public ArrayList<Data> getData() {
        return this.data;
    }

    public boolean isStatus() {
        return this.status;
    }

    public class Data {
        public ArrayList<HashTag> hashtag;
        public int id;
        public String name;

        public ArrayList<HashTag> getHashtag() {
            return this.hashtag;
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public class HashTag {
            public String category;
            public String tag_name;
            public String tag_name_detail;

            public String getCategory() {
                return this.category;
            }

            public String getTag_name() {
                return this.tag_name;
            }

            public String getTag_name_detail() {
                return this.tag_name_detail;
            }
        }
    }
}
