package app.lorvezo.bean;

import java.util.List;

import k.e.a.a.a.f.c.b_2;

/**
 * A leaf holding a name and code pair.
 */
public class CodeItem extends b_2 {
    public String name;
    public String code;

    /**
     * Always returns null.
     */
    @Override
    public List<b_2> a() {
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
