/*
 * Leaf node that pairs a display name with a code string. getChildNode returns null, so it has no
 * children in the node tree.
 */
package app.lorvezo.bean;

import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseNode;

public class CodeItem extends BaseNode {
    public String name;
    public String code;

    @Override
    public List<BaseNode> getChildNode() {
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
