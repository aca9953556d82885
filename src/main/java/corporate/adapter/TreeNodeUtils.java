/*
 * Builds a display list from a flat list of Node objects. flattenTree first links children to
 * parents by matching ids against parent ids, then sets a member count on each root, then walks
 * every root depth first into a pre-order list, expanding newly added nodes up to
 * defaultExpandLevel. filterVisible narrows such a list to roots and children of expanded nodes,
 * refreshing their icons; removeDuplicates is a separate order-keeping dedup.
 */
package corporate.adapter;

import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.Node;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * 树结构工具类
 */
public class TreeNodeUtils {

    /**
     * Static and shared by every caller; created empty when the class loads.
     */
    public static Map<Integer, Integer> idMap;

    static {
        AppMethodBeat.i(4470494);
        idMap = new HashMap<>();
        AppMethodBeat.o(4470494);
    }

    public static  <T, B> void collectVisibleNodes(List<Node> visible, Node<T, B> node, int depth, int listDepth) {
        AppMethodBeat.i(4772622);

        // Every node is added whatever its expansion state, so the result holds all nodes
        // reachable from the starting node.
        visible.add(node);

        // depth stays fixed at defaultExpandLevel while listDepth counts levels from 1 at the
        // roots; e.g. with level 2, newly added nodes at levels 1 and 2 are expanded and those at
        // level 3 are not.
        if (node.isNewAdd && depth >= listDepth) {
            node.setExpand(true);
        }

        if (node.isLeaf()) {
            AppMethodBeat.o(4772622);
            return;
        }

        for (int i = 0; i < node.getChildren().size(); i++) {
            Node<T, B> n = (Node<T, B>) node.getChildren().get(i);
            collectVisibleNodes(visible, n, depth, listDepth + 1);
        }
        AppMethodBeat.o(4772622);
    }

    public static List<Node>  linkParents(List<Node> mAllNodes) {
        AppMethodBeat.i(4498696);

        for (int i = 0; i < mAllNodes.size(); i++) {
            Node node = mAllNodes.get(i);

            // Each pair is compared once, and the link can go either way, so the input order of
            // parents and children does not matter; running this again on already linked nodes
            // adds each child a second time.
            for (int j = i+1; j < mAllNodes.size(); j++) {
                final Node n = mAllNodes.get(j);

                // The comparison style is chosen by the type of n's parent id alone. String ids
                // use equals; others use Objects.equals.
                if (n.getpId() instanceof String) {

                    if (n.getpId().equals(node.getId())) {
                        node.getChildren().add(n);
                        n.setParent(node);
                    } else if (n.getId().equals(node.getpId())) {
                        n.getChildren().add(node);
                        node.setParent(n);
                    }

                } else {

                    if (Objects.equals(n.getpId(), node.getId())) {
                        node.getChildren().add(n);
                        n.setParent(node);
                    } else if (Objects.equals(n.getId(), node.getpId())) {
                        n.getChildren().add(node);
                        node.setParent(n);
                    }
                }
            }
        }
        AppMethodBeat.o(4498696);
        return mAllNodes;

    }

    public static List<Node> flattenTree(List<Node> nodes, int defaultExpandLevel) {
        AppMethodBeat.i(4316682);
        List<Node> result = new ArrayList<>();

        //建立父子关系
        List<Node> allNodes = linkParents(nodes);

        //初始遍历，得到子节点数量
        List<Node> nChildren = countChildren(allNodes);

        //递归遍历全部节点
        for (Node n : nChildren) {
            // Roots start at level 1, and the result is in root order, each root followed by its
            // subtree.
            collectVisibleNodes(result, n, defaultExpandLevel, 1);
        }
        AppMethodBeat.o(4316682);
        return result;
    }

    public static List<Node> filterVisible(List<Node> allNodes) {
        AppMethodBeat.i(4550721);
        List<Node> result = new ArrayList<>();
        for (Node node : allNodes) {

            // Order of the input is kept; nodes under a collapsed parent are dropped.
            if (node.isRoot() || node.isParentExpand()) {
                updateIcon(node);
                result.add(node);
            }
        }
        AppMethodBeat.o(4550721);
        return result;
    }

    public static void updateIcon(Node node) {
        AppMethodBeat.i(4465206);

        if (node.getChildren().size() > 0 && node.isExpand()) {
            node.setIcon(node.iconExpand);
        } else if(node.getChildren().size() > 0 && !node.isExpand()) {
            node.setIcon(node.iconNoExpand);
        } else {
            // -1 marks a node with no children.
            node.setIcon(-1);
        }
        AppMethodBeat.o(4465206);
    }

    public static List removeDuplicates(List nodeList) {
        AppMethodBeat.i(1641749692);
        // 使用HashSet去重，但保持原有的顺序
        Set set = new HashSet();
        List newList = new ArrayList<>();
        for (Object item : nodeList) {
            // Relies on the items' equals and hashCode; the first occurrence is kept.
            if (set.add(item)) { // add()方法返回true如果元素不重复并成功添加到set中
                newList.add(item);
            }
        }
        AppMethodBeat.o(1641749692);
        return newList;
    }
    /**
     * 遍历所有根节点，将其下属的数量存放到number
     */
    public static List<Node> countChildren(List<Node> nodes) {
        AppMethodBeat.i(4472340);
        //保存所有根节点
        List<Node> children = new ArrayList<>();

        for (Node node : nodes) {

            if (node.isRoot()) {
                List<Node> list = node.getChildren();

                //根节点下有部门
                if (list.size() > 0) {
                    int count = 0;
                    for (Node n : list) {
                        // A childless child counts as 1 and any other counts its direct children
                        // only; e.g. children A with none and B with 3 give "4".
                        if (n.getChildren().size() == 0) {
                            count++;
                        } else {
                            count = count + n.getChildren().size();
                        }
                    }
                    node.setNumber(count + "");
                } else {
                    //根节点下无部门
                    node.setNumber("0");
                }
                // Only roots are returned, in input order.
                children.add(node);
            }
        }
        AppMethodBeat.o(4472340);
        return children;
    }
}
