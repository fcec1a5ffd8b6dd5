/*
 * Holds a list response: a status flag and a data list of categories. Each category has a name, a
 * numeric id and an image list, and each image carries its own id, a cat_id and a preview string.
 * All fields are public and also have getters, and a list field stays null until it is assigned.
 */
package daldelin.videosaver.storysaver.model;

import java.util.ArrayList;

public class Creater_Model {
    public ArrayList<Data> data;
    public boolean status;

    public ArrayList<Data> getData() {
        return this.data;
    }

    public boolean isStatus() {
        return this.status;
    }

    public class Data {
        public String cat_name;
        public int id;
        public ArrayList<Image> image;

        public String getCat_name() {
            return this.cat_name;
        }

        public int getId() {
            return this.id;
        }

        public ArrayList<Image> getImage() {
            return this.image;
        }

        public class Image {
            public int cat_id;
            public int id;
            public String preview;

            public int getCat_id() {
                return this.cat_id;
            }

            public int getId() {
                return this.id;
            }

            public String getPreview() {
                return this.preview;
            }
        }
    }
}
