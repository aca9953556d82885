/*
 * Snaps a position onto a stored polyline route with a hidden-Markov-style score and remembers the
 * winning match for the next call. setPath rebuilds the route state only when the path differs;
 * that state is an R-tree of segment boxes keyed by segment index plus the cumulative distance to
 * each vertex. Each getMmResult call queries the tree around the point, drops segments behind the
 * previous match and scores each candidate by offset, heading and travelled distance. The best
 * candidate becomes the result and the new previous point, so calls must follow setPath and arrive
 * in travel order.
 */
package com.bellelor.map.kmp.track.base.match

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.time.KMPTimeUtils
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.common.core.utils.KMPFmt
import com.wp.apm.evilMethod.core.AppMethodBeat
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sqrt

internal class KMPRpUtils {
    private val TAG = "KMPRpUtils";
    private var m_pathInfo: PathInfo = PathInfo();
    private var m_mmDistance = 50.0;
    private var m_prePoint: Position = Position();

    /**
     * Holds the route, its segment tree and its cumulative distances, which updatePathInfo
     * replaces together so their indices stay aligned.
     */
    class PathInfo {
        var dist2os: ArrayList<Double> = arrayListOf();
        var rTree: RTree<Int>? = RTree();
        var path: Path = Path();
        /**
         * This overloads rather than overrides Any.equals, so it is only used when called with a
         * Path; the id and size checks exit early before the element-wise list comparison.
         */
        fun equals(otherPath: Path): Boolean {
            if (otherPath.id != path.id) {
                return false;
            }
            if (otherPath.polyline.size != path.polyline.size) {
                return false;
            }
            return otherPath.polyline == path.polyline;
        }
    }

    /**
     * One scored candidate: the segment index, the combined probability and the snapped coordinate
     * and segment heading.
     */
    internal data class MmIdxProb(
        var mmIdx: Int = -1,
        var prob: Double = Double.NaN,
        var mmLat: Double = Double.NaN,
        var mmLon: Double = Double.NaN,
        var mmYaw: Double = Double.NaN
    ) {

        /**
         * Coordinates print as lon,lat, the reverse of the field order.
         */
        override fun toString(): String {
            return "{" +
                mmIdx +
                ", " + KMPFmt(mmLon) + "," + KMPFmt(mmLat) +
                ", " + KMPFmt(mmYaw, 1) +
                ", " + prob +
                "}";
        }
    }

    /**
     * An empty polyline returns early, leaving the previous path, tree and distances in place.
     */
    private fun updatePathInfo(path: Path) {
        if (path.polyline.isEmpty()) {
            return;
        }

        KMPLogUtils.offlineLog(TAG, "updatePath old:" + m_pathInfo.path.id + ", new:" + path.id + ", len:" + path.polyline.size);

        m_pathInfo.path = path;
        m_pathInfo.rTree = link2rTree(path.polyline);
        m_pathInfo.dist2os = ArrayList();
        m_pathInfo.dist2os.ensureCapacity(path.polyline.size);
        // Resets the previous match so the new route is not filtered or scored against an index
        // from the old one.
        m_prePoint = Position();

        // szLastPnt trails the loop by one, so the first vertex gets 0 and each later vertex adds
        // the length from its predecessor.
        var szLastPnt = -1;
        var szDist = 0.0;
        for (pnt in m_pathInfo.path.polyline) {
            if (-1 == szLastPnt) {
                szDist = 0.0;
            } else {
                val szLastPos = m_pathInfo.path.polyline[szLastPnt];

                // Vertices within 1e-6 degrees on both axes add nothing; e.g. A, B, C with AB 100
                // and BC 50 give [0, 100, 150].
                if (abs(pnt.longitude - szLastPos.longitude) > 1e-6 || abs(pnt.latitude - szLastPos.latitude) > 1e-6) {
                    szDist += KMPGeoCalculator.ll2Distance(
                        szLastPos.longitude,
                        szLastPos.latitude,
                        pnt.longitude,
                        pnt.latitude
                    );
                }
            }
            m_pathInfo.dist2os.add(szDist);
            szLastPnt += 1;
        }
    }

    fun setMmDistance(distance: Int) {
        m_mmDistance = distance.toDouble();
    }

    fun getMmResult(curPoint: Position): Position {
        return getMmResult(curPoint, m_prePoint, m_pathInfo.path, m_mmDistance);
    }

    /**
     * Lists every tree entry sorted by segment index.
     */
    fun getRTreeLeafNodes(): List<Entry<Int>>? {
        return m_pathInfo.rTree?.transverse()?.toCollection(arrayListOf())?.sortedBy { it.data }
    }

    fun setPath(path: Path) {
        // A repeated call with the same id and identical vertices skips the rebuild, keeping the
        // previous match.
        if (!m_pathInfo.equals(path)) {
            val s = KMPTimeUtils.currentTimeMillis();
            updatePathInfo(path);
            val e = KMPTimeUtils.currentTimeMillis()
            KMPLogUtils.offlineLog(
                TAG,
                "setPath() executed " + (e - s) + "ms for line.size:"
                        + path.polyline.size + ",line.dist:" + path.distance + ",line.eda:" + path.duration
            );
        }
    }

    private fun getLinks(lon: Double, lat: Double, distance: Double, pathTree: RTree<Int>?): List<Int>? {
        // 计算轴对齐坐标
        val offset = distance * sqrt(2.0);
        val swPnt = KMPGeoCalculator.computePosition(lon, lat, 225.0, offset);
        val nePnt = KMPGeoCalculator.computePosition(lon, lat, 45.0, offset);
        val bound = Geometries.rectangleGeographic(swPnt[0], swPnt[1], nePnt[0], nePnt[1]);

        // search
        return pathTree?.query(bound);
    }

    /**
     * Remaining route length from the far vertex of segment mmIdx to the end; with [0, 100, 150]
     * and mmIdx 0 it is 150 − 100 = 50. A negative index gives NaN and the last segment or beyond
     * gives 0.
     */
    private fun eda(mmIdx: Int, path: Path, dist2os: ArrayList<Double>): Double {
        if (mmIdx < 0) {
            return Double.NaN;
        }

        if (mmIdx + 1 >= dist2os.size) {
            return 0.0
        }

        return dist2os.last() - dist2os[mmIdx + 1];
    }

    /**
     * Like the index version but adds the distance from the matched point to its segment's far
     * vertex, e.g. 50 + 30 = 80 when the point lies 30 before vertex 1.
     */
    private fun eda(point: Position, path: Path, dist2os: ArrayList<Double>): Double {
        if (point.mmIdx < 0) {
            return Double.NaN;
        }

        if (point.mmIdx + 1 >= dist2os.size || point.mmIdx + 1 >= path.polyline.size) {
            return 0.0;
        }

        return dist2os.last() - dist2os[point.mmIdx + 1] +
                KMPGeoCalculator.ll2Distance(
                    point.lon,
                    point.lat,
                    path.polyline[point.mmIdx + 1].longitude,
                    path.polyline[point.mmIdx + 1].latitude
                )
    }

    @Suppress("SameParameterValue")
    private fun getMmResult(
        curPoint: Position,
        prePoint: Position,
        path: Path,
        distanceRange: Double = 50.0
    ): Position {
        // A point tagged for another route gets an empty Position and leaves the previous match
        // unchanged.
        if (curPoint.pathId.isNotBlank() && path.id.isNotBlank() && curPoint.pathId != path.id) {
            KMPLogUtils.offlineLog(
                TAG,
                "curPoint.pathId:${curPoint.pathId}, path.id:${path.id} is different, return"
            );
            return Position();
        }

        val rTree = m_pathInfo.rTree;
        val dist2os: ArrayList<Double> = m_pathInfo.dist2os;
        if (null == rTree) {
            KMPLogUtils.offlineLog(TAG, "rTree or dist2os is null,  return");
            return Position();
        }

        // search
        val links = getLinks(curPoint.lon, curPoint.lat, distanceRange, rTree)?.toMutableList();
        KMPLogUtils.offlineLog(
            TAG,
            "curPoint:$curPoint, matched ${links?.size} links:$links, pre.mmIdx:${prePoint.mmIdx}"
        );

        var isPathChanged = false;
        // isPathChanged is true exactly when the point and previous match may share a route, i.e.
        // either id is blank or both are equal.
        if (curPoint.pathId.isBlank() || prePoint.pathId.isBlank() || curPoint.pathId == prePoint.pathId) {
            // Removing indices below the previous match keeps matches from moving backwards; a
            // previous index of 0 would remove nothing.
            if (prePoint.mmIdx > 0) {
                links?.let { links ->
                    // drop links lying behind the previous matched link
                    val iterator = links.iterator()
                    while (iterator.hasNext()) {
                        val linkIdx = iterator.next()
                        if (linkIdx < prePoint.mmIdx) {
                            iterator.remove()
                        }
                    }
                }
            }
            isPathChanged = true;
        }

        // do map match
        val mmIdxProbs = arrayListOf<MmIdxProb>();
        if (null != links && links.size > 0) {
            mmIdxProbs.ensureCapacity(links.size);
        }

        // candidates
        links?.forEach { linkIdx ->
            if (linkIdx + 1 < path.polyline.size &&
                linkIdx < dist2os.size &&
                prePoint.mmIdx + 1 < path.polyline.size &&
                prePoint.mmIdx + 1 < dist2os.size
            ) {
                // compute emission probability
                val fromLon = path.polyline[linkIdx].longitude;
                val fromLat = path.polyline[linkIdx].latitude;
                val toLon = path.polyline[linkIdx + 1].longitude;
                val toLat = path.polyline[linkIdx + 1].latitude;

                val disVar = KMPGeoCalculator.getVerticalDistance(
                    fromLon, fromLat, toLon, toLat, curPoint.lon, curPoint.lat
                );

                KMPLogUtils.offlineLog(
                    TAG,
                    "link[$linkIdx]: (" +
                    "${KMPFmt(fromLon)},${KMPFmt(fromLat)})-(${KMPFmt(toLon)},${KMPFmt(toLat)})" +
                    ", dis:" + KMPFmt(disVar[0], 1) + ", projV:" + KMPFmt(disVar[1], 0)
                );

                // The box query is only a coarse filter; this drops segments whose distance from
                // the point reaches the range.
                if (disVar[0] >= distanceRange) {
                    // 距离超过阈值的就超范围的【筛掉】
                    return@forEach;
                }

                // The second value of getVerticalDistance picks the snapped point: 0 keeps the
                // projection onto the segment, 1 takes the from vertex, any other value the to
                // vertex.
                val mmLatLng = if (abs(disVar[1]) < 1e-6) {
                    val coordinates =
                        KMPGeoCalculator.getProjectedCoordinates(
                            fromLon,
                            fromLat,
                            toLon,
                            toLat,
                            curPoint.lon,
                            curPoint.lat
                        );
                    Pair(coordinates[0], coordinates[1])
                } else if (abs(disVar[1] - 1) < 1e-6) {
                    Pair(fromLon, fromLat)
                } else {
                    Pair(toLon, toLat);
                }

                val emissionProb = KMPGeoCalculator.getEmissionProbability(8.0, disVar[0], 0.0);

                val linkYaw =
                    KMPGeoCalculator.getLinkAngle(fromLon, fromLat, toLon, toLat);
                val poseYaw =
                    if (curPoint.direction.isNaN()) linkYaw else curPoint.direction;
                val deltaYaw = KMPGeoCalculator.yawRegularization(linkYaw - poseYaw)

                // Dividing by the density at 0 rad scales the rate so an aligned heading scores 1;
                // speed above 9 is capped at 9. Only a NaN speed fails both comparisons and
                // reaches the 1.0 branch.
                val directProbRate: Double = if (curPoint.speed < 9) {
                    val direct = KMPGeoCalculator.getVonmisesProbability(curPoint.speed, deltaYaw / 180 * PI, 0.0)
                    direct / KMPGeoCalculator.getVonmisesProbability(curPoint.speed, 0.0, 0.0)
                } else if (curPoint.speed >= 9.0) {
                    val direct = KMPGeoCalculator.getVonmisesProbability(9.0, deltaYaw / 180.0 * PI, 0.0)
                    direct / KMPGeoCalculator.getVonmisesProbability(9.0, 0.0, 0.0)
                } else {
                    1.0;
                }
                // compute transition probability
                val tp: Double;
                // With a usable previous match, the straight-line distance from it is compared
                // with the along-route distance to the candidate; a small difference means the
                // route explains the movement.
                if (isPathChanged && prePoint.mmIdx >= 0 && abs(prePoint.lon) > 1e-6) {
                    val preD2m = KMPGeoCalculator.ll2Distance(
                        prePoint.lon, prePoint.lat,
                        curPoint.lon, curPoint.lat
                    )

                    val curD2m =
                        if (linkIdx == prePoint.mmIdx) {
                            KMPGeoCalculator.ll2Distance(
                                prePoint.lon, prePoint.lat,
                                mmLatLng.first, mmLatLng.second
                            )
                        } else {
                            // Along-route distance across segments: previous point to its far
                            // vertex, plus vertex distances, plus the candidate's start vertex to
                            // the snapped point, e.g. 20 + 200 + 10 = 230.
                            KMPGeoCalculator.ll2Distance(
                                prePoint.lon, prePoint.lat,
                                path.polyline[prePoint.mmIdx + 1].longitude,
                                path.polyline[prePoint.mmIdx + 1].latitude
                            ) +
                                    (dist2os[linkIdx] - dist2os[prePoint.mmIdx + 1]) +
                                    KMPGeoCalculator.ll2Distance(
                                        mmLatLng.first, mmLatLng.second,
                                        path.polyline[linkIdx].longitude, path.polyline[linkIdx].latitude,
                                    )
                        };
                    val defBeta = KMPGeoCalculator.getEmissionProbability(8.0, abs(curD2m - preD2m), 0.0)
                    tp = defBeta
                } else {
                    // Without a previous match, the candidate's remaining distance is compared
                    // with the point's dist2e.
                    tp = KMPGeoCalculator.getEmissionProbability(
                        8.0,
                        abs(eda(linkIdx, path, dist2os) - curPoint.dist2e), 0.0
                    );
                }

                // add result
                mmIdxProbs.add(
                    MmIdxProb(
                        linkIdx,
                        emissionProb * directProbRate * tp,
                        mmLatLng.second,
                        mmLatLng.first,
                        KMPGeoCalculator.yawUnify(linkYaw),
                    )
                );
            }
        }

        KMPLogUtils.offlineLog(TAG, "mmIdxProbs size:" + mmIdxProbs.size + ", " + mmIdxProbs);
        // 取最大概率
        val position = Position();
        // With no candidates the default Position is returned and m_prePoint keeps the older
        // match.
        if (mmIdxProbs.isNotEmpty()) {
            val prob: MmIdxProb? = mmIdxProbs.maxByOrNull { mmIdxProb -> mmIdxProb.prob }
            prob?.let { prob ->
                position.pathId = curPoint.pathId;
                position.speed = curPoint.speed;
                position.mmIdx = prob.mmIdx;
                position.lon = prob.mmLon;
                position.lat = prob.mmLat;
                position.direction = prob.mmYaw;
                position.dist2e = eda(position, path, dist2os);
                position.time2e = curPoint.time2e;
            }
            KMPLogUtils.offlineLog(
                TAG,
                "best mm:" + position +
                ", the link:" + toString(path.polyline[position.mmIdx]) +
                " -- " + toString(path.polyline[position.mmIdx + 1])
            );

            m_prePoint = position;
        }
        return position;
    }

    private fun toString(latLng: KMPLatLng): String {
        return "${KMPFmt(latLng.longitude)},${KMPFmt(latLng.latitude)}"
    }

    /**
     * Segment i, from vertex i to i + 1, is stored as the box of its two ends with data i, so tree
     * hits index dist2os and polyline directly. A single vertex gives an empty tree.
     */
    private fun link2rTree(navPath: List<KMPLatLng>?): RTree<Int>? {
        if (null == navPath) {
            return null
        }

        val rTree = RTree<Int>(30)
        val last = navPath.size - 1

        var seqIdx = -1
        for (idx in 0 until last) {
            navPath[idx].let { pntStart ->
                navPath[idx + 1].let { pntEnd ->
                    seqIdx += 1
                    rTree.insert(
                        Geometries.rectangleGeographic(
                            pntStart.longitude,
                            pntStart.latitude,
                            pntEnd.longitude,
                            pntEnd.latitude
                        ),
                        seqIdx,
                    )
                }
            }
        }
        return rTree
    }

}
