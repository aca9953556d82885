package com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the department and staff trees: a department (with its staff count) or a staff
 * member (with phone and role). id and pId link a node to its parent; the tree adapters link
 * parent and children, and track expansion, the check box and its half-checked (middle) state.
 */
public class Node<T, B> {
    private T id;
    private B pId;
    private String name;
    private String number;
    private String phone;
    private String role;
    private boolean checked;
    private boolean middle;
    private boolean expand;
    private int icon = -1;
    /** Icons a parent row shows when open and when folded. */
    public int iconExpand = -1;
    public int iconNoExpand = -1;
    /** Set for nodes just added to a tree, which are opened up to the tree's default level. */
    public boolean isNewAdd = true;
    /** Set for a staff member's row, which has no children; department rows leave it false. */
    public boolean isStaff;
    private Node parent;
    private final List<Node> children = new ArrayList<>();

    public boolean isStaff() {
        return isStaff;
    }

    public void setStaff(boolean staff) {
        isStaff = staff;
    }

    public T getId() {
        return id;
    }

    public void setId(T id) {
        this.id = id;
    }

    public B getpId() {
        return pId;
    }

    public void setpId(B pId) {
        this.pId = pId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The staff count of a department row; 0 when it has none or it is no number. */
    public int getNumber() {
        try {
            return number == null ? 0 : Integer.parseInt(number.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isMiddle() {
        return middle;
    }

    public void setMiddle(boolean middle) {
        this.middle = middle;
    }

    public boolean isExpand() {
        return expand;
    }

    /** Folding a node folds its whole subtree. */
    public void setExpand(boolean expand) {
        this.expand = expand;
        if (!expand) {
            for (Node child : children) {
                child.setExpand(false);
            }
        }
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public List<Node> getChildren() {
        return children;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /** A root counts as shown; any other node only while its parent is open. */
    public boolean isParentExpand() {
        return parent == null || parent.isExpand();
    }

    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }
}
