/*
 * Builds small department lists with node() and checks TreeNodeUtils. flattenTree links each node
 * to the node whose id is its pId and orders them parent-first in pre-order. It opens only nodes
 * whose level is below the given default. filterVisible keeps only rows whose ancestors are all
 * open and sets each row's icon from its node's state.
 */
package corporate.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.Node;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** How the department tree is built from the flat department list and what rows it shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TreeNodeUtilsTest {

    /**
     * The expand and collapse icons get distinct values, 11 and 22, so the assertions can tell
     * which one filterVisible picked.
     */
    private static Node<String, String> node(String id, String pId, String name) {
        Node<String, String> n = new Node<>();
        n.setId(id);
        n.setpId(pId);
        n.setName(name);
        n.iconExpand = 11;
        n.iconNoExpand = 22;
        return n;
    }

    @Test
    public void flattensInPreOrderOpeningOnlyTheDefaultLevel() {
        // The root's pId "0" matches no node in the list, which makes company the top of the tree.
        Node<String, String> company = node("1", "0", "company");
        Node<String, String> sales = node("2", "1", "sales");
        Node<String, String> north = node("3", "2", "north");
        Node<String, String> office = node("4", "1", "office");
        // children may come before their parents in the server's list
        List<Node> all = TreeNodeUtils.flattenTree(new ArrayList<>(Arrays.asList(north, company, sales, office)), 1);

        // Pre-order is company, then sales and its child north, then office. north moves behind
        // sales although it came first in the input.
        assertEquals(Arrays.asList(company, sales, north, office), all);
        assertSame(sales, north.getParent());
        // Levels count from the root: company 0, sales 1, north 2.
        assertEquals(2, north.getLevel());
        // With default level 1 only level-0 nodes are opened, so company is open and sales, at
        // level 1, is not.
        assertTrue(company.isExpand());
        assertFalse(sales.isExpand());
        // the root counts its direct departments, a department with sub-departments as their number
        assertEquals(2, company.getNumber());

        List<Node> visible = TreeNodeUtils.filterVisible(all);
        // north is hidden because its parent sales is closed. office, a leaf under the open root,
        // still shows.
        assertEquals(Arrays.asList(company, sales, office), visible);
        assertEquals(11, company.getIcon());
        assertEquals(22, sales.getIcon());
        // -1 marks a leaf: office has no children, so neither icon applies.
        assertEquals(-1, office.getIcon());
    }

    @Test
    public void foldingAParentHidesItsWholeSubtree() {
        Node<String, String> company = node("1", "0", "company");
        Node<String, String> sales = node("2", "1", "sales");
        Node<String, String> north = node("3", "2", "north");
        // With default level 3, levels 0 to 2 are all opened, so every row is visible.
        List<Node> all = TreeNodeUtils.flattenTree(new ArrayList<>(Arrays.asList(company, sales, north)), 3);
        assertEquals(3, TreeNodeUtils.filterVisible(all).size());

        company.setExpand(false);
        // setExpand(false) on company also makes sales report closed, although the default level
        // had opened it.
        assertFalse(sales.isExpand());
        assertEquals(Arrays.asList(company), TreeNodeUtils.filterVisible(all));
    }
}
