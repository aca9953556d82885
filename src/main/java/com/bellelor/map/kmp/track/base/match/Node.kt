package com.bellelor.map.kmp.track.base.match

/**
 * A node of [RTree]: a leaf holds the data entries, an internal node holds entries whose data are
 * its child nodes. [mbr] is the smallest rectangle that covers all entries (a point at 0,0 for an
 * empty node). Nodes compare by identity, as the tree finds and replaces them that way.
 */
sealed class Node<T> {
    abstract val mbr: Rectangle

    class LeafNode<T>(val entries: List<Entry<T>>) : Node<T>() {
        override val mbr: Rectangle = cover(entries)
    }

    class InternalNode<T>(val entries: List<Entry<Node<T>>>) : Node<T>() {
        override val mbr: Rectangle = cover(entries)
    }
}

/**
 * One rectangle of [RTree] with what it stands for: a value in a leaf, a child node inside.
 */
class Entry<T>(val rectangle: Rectangle, val data: T)

private fun <E> cover(entries: List<Entry<E>>): Rectangle {
    if (entries.isEmpty()) return Rectangle(0.0, 0.0, 0.0, 0.0)
    return entries.map { it.rectangle }.reduce { a, b -> union(a, b) }
}

internal fun area(rectangle: Rectangle): Double =
    (rectangle.maxX - rectangle.minX) * (rectangle.maxY - rectangle.minY)

internal fun union(a: Rectangle, b: Rectangle): Rectangle = Rectangle(
    minOf(a.minX, b.minX), maxOf(a.maxX, b.maxX),
    minOf(a.minY, b.minY), maxOf(a.maxY, b.maxY)
)

internal fun intersects(a: Rectangle, b: Rectangle): Boolean =
    a.minX <= b.maxX && b.minX <= a.maxX && a.minY <= b.maxY && b.minY <= a.maxY
