package root.com.htt.antoangiaothong.model;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Question set: its number (id), its name and its type (1 car, 2 motorbike). It travels in the
 * quiz's Intent, so it is Serializable.
 */
public class BocauhoiModel extends RealmObject implements Serializable {

    private int id;
    private String name;
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
