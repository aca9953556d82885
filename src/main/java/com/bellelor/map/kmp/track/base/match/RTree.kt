/*
 * Stores rectangles with attached data in a tree of leaf and internal nodes, and answers overlap
 * queries against them. Nodes are never edited in place: insert picks a leaf by least area growth,
 * builds a new leaf that includes the entry, and rebuilds every ancestor on the path up to root so
 * each parent entry carries its child's fresh mbr. When a node holds more than maxChildren entries
 * it is split in half by rectangle x-center. The right half is pushed into the parent, so splits
 * can climb upward and grow a new root when the top overflows. query and transverse only read
 * root.
 */
package com.bellelor.map.kmp.track.base.match

/**
 * RTree data structure for spatial indexing and querying
 *
 * @property maxChildren Maximum number of children per R-Tree node
 */
class RTree<T>(private val maxChildren: Int = 5) {

    /**
     * Starts as a leaf with no entries, so the first inserts fill that one leaf; every change
     * replaces this reference with a rebuilt node.
     */
    private var root: Node<T> = Node.LeafNode(emptyList())

    fun insert(rectangle: Rectangle, data: T) {
        val entry = Entry(rectangle, data)
        // path lists the internal nodes from root down to the chosen leaf's parent, and it is
        // empty while root is itself a leaf.
        val (leaf, path) = chooseLeaf(root, entry, emptyList())
        val newEntries = leaf.entries + entry

        // With the default maxChildren of 5, a leaf already holding 5 entries reaches 6 here and
        // must split.
        if (newEntries.size <= maxChildren) {
            val newLeaf = Node.LeafNode(newEntries)
            replaceNode(leaf, newLeaf, path)
        } else {
            // For those 6 entries splitNode returns 3 and 3.
            val (left, right) = splitNode(newEntries)
            val newLeftLeaf = Node.LeafNode(left)
            val newRightLeaf = Node.LeafNode(right)

            replaceNode(leaf, newLeftLeaf, path)
            // The parent is searched again from the updated root because replaceNode rebuilt the
            // ancestors, so the nodes in path no longer sit in the tree. No parent means the split
            // leaf was root, and a new root is built over both halves.
            val parent = findParentPath(root, newLeftLeaf, emptyList()).lastOrNull()
            if (parent != null) {
                insertNodeIntoParent(parent, newRightLeaf)
            } else {
                root = Node.InternalNode(
                    listOf(
                        Entry(root.mbr, root),
                        Entry(newRightLeaf.mbr, newRightLeaf)
                    )
                )
            }
        }
    }

    fun query(queryRectangle: Rectangle): List<T> {
        val results = mutableListOf<T>()
        queryRecursive(root, queryRectangle, results)
        return results
    }

    fun transverse(): List<Entry<T>> {
        val leafNodes = ArrayList<Entry<T>>()
        transverse(root, 1, leafNodes)
        return leafNodes
    }

    /**
     * Collects every leaf entry depth-first, children in list order; internal entries are not
     * included.
     */
    private fun transverse(node: Node<T>, level: Int, leafNodes: ArrayList<Entry<T>>) {
        when (node) {
            is Node.InternalNode -> {
                node.entries.forEach { entry ->
                    transverse(entry.data, level + 1, leafNodes)
                }
            }

            is Node.LeafNode -> leafNodes.addAll(node.entries)
        }
    }

    private fun queryRecursive(node: Node<T>, queryRectangle: Rectangle, results: MutableList<T>) {
        // Prunes any subtree whose mbr misses the query rectangle. Matching data is appended in
        // depth-first order, and data inserted twice is returned twice.
        if (!intersects(node.mbr, queryRectangle)) return

        when (node) {
            is Node.InternalNode -> {
                for (entry in node.entries) {
                    queryRecursive(entry.data, queryRectangle, results)
                }
            }

            is Node.LeafNode -> {
                for (entry in node.entries) {
                    if (intersects(entry.rectangle, queryRectangle)) {
                        results.add(entry.data)
                    }
                }
            }
        }
    }

    /**
     * Descends from node until it reaches a leaf, adding each internal node it passes to path.
     */
    private fun chooseLeaf(
        node: Node<T>,
        entry: Entry<T>,
        path: List<Node.InternalNode<T>>
    ): Pair<Node.LeafNode<T>, List<Node.InternalNode<T>>> {
        return when (node) {
            is Node.LeafNode -> Pair(node, path)
            is Node.InternalNode -> {
                // Pick the child whose rectangle grows the least when the entry is added
                var bestEntry: Entry<Node<T>>? = null
                var minEnlargement = Double.POSITIVE_INFINITY
                for (childEntry in node.entries) {
                    val childArea = area(childEntry.rectangle)
                    // Example: a 2x2 child (area 4) that the entry stretches to 3x2 (area 6) gives
                    // an enlargement of 2. On ties the earlier child wins because the test is
                    // strict.
                    val enlargement = area(union(childEntry.rectangle, entry.rectangle)) - childArea
                    if (enlargement < minEnlargement) {
                        bestEntry = childEntry
                        minEnlargement = enlargement
                    }
                }
                // An internal node with no entries cannot be descended, so insertion fails with an
                // IllegalStateException.
                val bestChild = bestEntry?.data ?: error("Internal node has no children.")
                chooseLeaf(bestChild, entry, path + node)
            }
        }
    }

    /**
     * Sorts by x midpoint and cuts at size/2, so an odd count puts the extra entry in the right
     * half; y plays no part.
     */
    private fun <E> splitNode(entries: List<Entry<E>>): Pair<List<Entry<E>>, List<Entry<E>>> {
        val sortedEntries = entries.sortedBy { (it.rectangle.minX + it.rectangle.maxX) / 2 }
        val mid = sortedEntries.size / 2
        return Pair(sortedEntries.take(mid), sortedEntries.drop(mid))
    }

    /**
     * Adds nodeToInsert as an entry of the parent that findParent locates, or builds a two-entry
     * root over the old root when none is found. On overflow it keeps the left half in place and
     * re-inserts the right half the same way.
     */
    private fun insertNode(nodeToInsert: Node<T>) {
        val newEntry = Entry(nodeToInsert.mbr, nodeToInsert)
        val parent = findParent(root, nodeToInsert)
        if (parent == null) {
            root = Node.InternalNode<T>(
                listOf(
                    Entry(root.mbr, root),
                    newEntry
                )
            )
            return
        }

        val newEntries = parent.entries + newEntry

        if (newEntries.size <= maxChildren) {
            root = replaceNode(root, parent, Node.InternalNode<T>(newEntries))
        } else {
            val (left, right) = splitNode(newEntries)
            val newLeft = Node.InternalNode<T>(left)
            val newRight = Node.InternalNode<T>(right)

            root = replaceNode(root, parent, newLeft)
            insertNode(newRight)
        }
    }

    /**
     * Adds nodeToInsert under parentNode and rebuilds the ancestors. On overflow, parentNode is
     * replaced by the left half. The right half then climbs to the grandparent, found afresh after
     * the rebuild, or becomes a sibling of the left half under a new root.
     */
    private fun insertNodeIntoParent(parentNode: Node.InternalNode<T>, nodeToInsert: Node<T>) {
        val newEntry = Entry(nodeToInsert.mbr, nodeToInsert)

        val newEntries = parentNode.entries + newEntry

        if (newEntries.size <= maxChildren) {
            val newParent = Node.InternalNode<T>(newEntries)
            val parentPath = findParentPath(root, parentNode, emptyList())
            replaceNode(parentNode, newParent, parentPath)
        } else {
            val (left, right) = splitNode(newEntries)
            val newLeft = Node.InternalNode<T>(left)
            val newRight = Node.InternalNode<T>(right)

            val parentPath = findParentPath(root, parentNode, emptyList())
            replaceNode(parentNode, newLeft, parentPath)

            val grandParent = findParentPath(root, newLeft, emptyList()).lastOrNull()
            if (grandParent != null) {
                insertNodeIntoParent(grandParent, newRight)
            } else {
                root = Node.InternalNode<T>(
                    listOf(
                        Entry(root.mbr, root),
                        Entry(newRight.mbr, newRight)
                    )
                )
            }
        }
    }

    /**
     * Depth-first search for the internal node that lists targetNode as a direct child, compared
     * with ==. Returns null when currentNode is a leaf or nothing matches.
     */
    private fun findParent(currentNode: Node<T>, targetNode: Node<T>): Node.InternalNode<T>? {
        if (currentNode !is Node.InternalNode) return null
        currentNode.entries.forEach { child ->
            if (child.data == targetNode) {
                return currentNode
            }
            val parent = findParent(child.data, targetNode)
            if (parent != null) return parent
        }
        return null
    }

    /**
     * Returns the chain of internal nodes from the starting node down to targetNode's parent. The
     * result is empty both when targetNode is the starting node and when it is not found, and
     * callers read an empty result as no parent.
     */
    private fun findParentPath(
        currentNode: Node<T>,
        targetNode: Node<T>,
        path: List<Node.InternalNode<T>>
    ): List<Node.InternalNode<T>> {
        // If the current node is the target, return the path
        if (currentNode == targetNode) return path

        return when (currentNode) {
            // Search only in InternalNode children
            is Node.InternalNode -> {
                for (child in currentNode.entries) {
                    val resultPath = findParentPath(child.data, targetNode, path + currentNode)
                    if (resultPath.isNotEmpty()) return resultPath
                }
                emptyList()
            }
            // Leaf nodes have no children; stop the search
            is Node.LeafNode -> emptyList()
        }
    }

    // Rebuilds the subtree under currentNode with oldNode swapped for newNode
    private fun replaceNode(currentNode: Node<T>, oldNode: Node<T>, newNode: Node<T>): Node<T> {
        if (currentNode == oldNode) return newNode

        return when (currentNode) {
            is Node.InternalNode -> {
                val updatedEntries = currentNode.entries.map { entry ->
                    val replaced = replaceNode(entry.data, oldNode, newNode)
                    // Unchanged children keep their original Entry; only a rebuilt child gets a
                    // new Entry carrying its mbr.
                    if (replaced != entry.data) {
                        Entry(replaced.mbr, replaced)
                    } else {
                        entry
                    }
                }
                Node.InternalNode<T>(updatedEntries)
            }
            is Node.LeafNode -> currentNode
        }
    }

    /**
     * Walks parentPath from the deepest parent to the top, swapping the old child for the new one
     * in each and wrapping the result in a fresh internal node, so every ancestor's entry
     * rectangle is refreshed from its child's mbr.
     */
    private fun replaceNode(oldNode: Node<T>, newNode: Node<T>, parentPath: List<Node.InternalNode<T>>) {
        var currentNode = oldNode
        var updatedNode = newNode

        for (parent in parentPath.reversed()) {
            val updatedEntries = parent.entries.map { entry ->
                if (entry.data == currentNode) {
                    Entry(updatedNode.mbr, updatedNode)
                } else {
                    entry
                }
            }
            currentNode = parent
            updatedNode = Node.InternalNode<T>(updatedEntries)
        }
        // An empty path means oldNode was root, so newNode becomes root directly; otherwise the
        // rebuilt top node replaces parentPath.first(), which is root when the path was built from
        // root.
        root = if (parentPath.isNotEmpty()) replaceRoot(root, parentPath.first(), updatedNode) else updatedNode
    }

    /**
     * Returns newRoot when currentRoot is oldRoot; otherwise swaps only direct children equal to
     * oldRoot and leaves deeper nodes as they are.
     */
    private fun replaceRoot(currentRoot: Node<T>, oldRoot: Node<T>, newRoot: Node<T>): Node<T> {
        if (oldRoot == currentRoot) return newRoot

        return when (currentRoot) {
            is Node.InternalNode -> {
                val updatedEntries = currentRoot.entries.map { entry ->
                    if (entry.data == oldRoot) {
                        Entry(newRoot.mbr, newRoot)
                    } else {
                        entry
                    }
                }
                Node.InternalNode<T>(updatedEntries)
            }
            is Node.LeafNode -> currentRoot
        }
    }

}
