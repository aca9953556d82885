package corporate.adapter;

import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.Node;

/**
 * Told which row of a department or staff tree was tapped.
 */
public interface OnTreeNodeClickListener {
    void onClick(Node node, int position);
}
