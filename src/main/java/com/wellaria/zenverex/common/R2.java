package com.wellaria.zenverex.common;

import androidx.annotation.StyleableRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StringRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.IdRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;

/**
 * Holds int constants only and is final, so callers read them as R2.styleable.NAME and never
 * create or extend it. Every field is a static final int initialised from a literal, which makes
 * each one a compile-time constant. Callers may therefore use them in annotation arguments and as
 * switch case labels, where a plain static field would not compile.
 */
public final class R2 {
    /**
     * Groups the constants by the word before the first underscore: ConstraintLayout,
     * ConstraintOverride and ConstraintSet. The rest of each name is the attribute. Values rise by
     * exactly one in listing order across all groups, from 0x00003486 here to 0x00003569 at the
     * end. That gives 228 distinct values with no gaps or repeats.
     */
    public static final class styleable {
        /**
         * StyleableRes marks each field for lint as a styleable resource value. Passing one where
         * a different resource kind is expected draws a warning, but nothing checks it at run
         * time. Because the value is a compile-time constant, javac copies it into every class
         * that reads it. After changing a number here, recompile all users, or they will keep the
         * old value.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingBottom         = 0x00003486;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingEnd            = 0x00003487;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingLeft           = 0x00003488;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingRight          = 0x00003489;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingStart          = 0x0000348a;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingTop            = 0x0000348b;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_visibility            = 0x0000348c;
        /**
         * The barrier, chain, circularflow, constraint_referenced and flow names repeat with the
         * same spelling under ConstraintOverride further down. The two sets have different values,
         * such as 0x0000348d here and 0x0000350b there. Code that handles both groups must test
         * each constant separately and not assume a fixed offset between them.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets      = 0x0000348d;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection              = 0x0000348e;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierMargin                 = 0x0000348f;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl                   = 0x00003490;
        @StyleableRes
        public static final int ConstraintLayout_Layout_circularflow_angles           = 0x00003491;
        @StyleableRes
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle     = 0x00003492;
        @StyleableRes
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius    = 0x00003493;
        @StyleableRes
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP       = 0x00003494;
        @StyleableRes
        public static final int ConstraintLayout_Layout_circularflow_viewCenter       = 0x00003495;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet                 = 0x00003496;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids     = 0x00003497;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_tags    = 0x00003498;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias      = 0x00003499;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle     = 0x0000349a;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias        = 0x0000349b;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle       = 0x0000349c;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalAlign          = 0x0000349d;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalBias           = 0x0000349e;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalGap            = 0x0000349f;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalStyle          = 0x000034a0;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias       = 0x000034a1;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle      = 0x000034a2;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias         = 0x000034a3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle        = 0x000034a4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap          = 0x000034a5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalAlign            = 0x000034a6;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalBias             = 0x000034a7;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalGap              = 0x000034a8;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalStyle            = 0x000034a9;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_wrapMode                 = 0x000034aa;
        @StyleableRes
        public static final int ConstraintLayout_Layout_guidelineUseRtl               = 0x000034ab;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layoutDescription             = 0x000034ac;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight      = 0x000034ad;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth       = 0x000034ae;
        /**
         * Each side (Baseline, Bottom, Left, Right, Top) has a _creator entry placed just before
         * that side's toXOf entries. Start and End have no _creator entry in this group.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator        = 0x000034af;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf   = 0x000034b0;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf     = 0x000034b1;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf        = 0x000034b2;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator          = 0x000034b3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf       = 0x000034b4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf          = 0x000034b5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle                  = 0x000034b6;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle             = 0x000034b7;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius            = 0x000034b8;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio          = 0x000034b9;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf             = 0x000034ba;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf           = 0x000034bb;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin             = 0x000034bc;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end               = 0x000034bd;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent           = 0x000034be;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight                  = 0x000034bf;
        /**
         * Names that extend another name sort directly after it. For example, constraintHeight is
         * 0x000034bf and constraintHeight_default is 0x000034c0. A lookup keyed by name prefix
         * would match both, so compare whole names.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default         = 0x000034c0;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max              = 0x000034c1;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min              = 0x000034c2;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent          = 0x000034c3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias         = 0x000034c4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle   = 0x000034c5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight       = 0x000034c6;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator            = 0x000034c7;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf           = 0x000034c8;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf          = 0x000034c9;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator           = 0x000034ca;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf          = 0x000034cb;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf         = 0x000034cc;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf           = 0x000034cd;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf         = 0x000034ce;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTag                     = 0x000034cf;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator             = 0x000034d0;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf          = 0x000034d1;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf             = 0x000034d2;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias           = 0x000034d3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle     = 0x000034d4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight         = 0x000034d5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth                    = 0x000034d6;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default           = 0x000034d7;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max               = 0x000034d8;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min               = 0x000034d9;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent           = 0x000034da;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX                  = 0x000034db;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY                  = 0x000034dc;
        /**
         * The seven goneMargin entries (Baseline, Bottom, End, Left, Right, Start, Top) occupy
         * 0x000034dd to 0x000034e3. The plain margin counterpart in this group is marginBaseline
         * alone, at 0x000034e4.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline                = 0x000034dd;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom                  = 0x000034de;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd                     = 0x000034df;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft                    = 0x000034e0;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginRight                   = 0x000034e1;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginStart                   = 0x000034e2;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginTop                     = 0x000034e3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_marginBaseline                    = 0x000034e4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel                 = 0x000034e5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent              = 0x000034e6;
        /**
         * A separate run under the ConstraintLayout_ReactiveGuide prefix covers 0x000034e7 to
         * 0x000034ea, four entries. It sits directly after the Layout run and shares none of its
         * values.
         */
        @StyleableRes
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange           = 0x000034e7;
        @StyleableRes
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 0x000034e8;
        @StyleableRes
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet     = 0x000034e9;
        @StyleableRes
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId                  = 0x000034ea;
        /**
         * The ConstraintLayout_placeholder run covers 0x000034eb to 0x000034ed, three entries.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content                            = 0x000034eb;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_emptyVisibility                    = 0x000034ec;
        /**
         * This name and placeholder_emptyVisibility on the line above are different constants,
         * 0x000034ed and 0x000034ec. Using one for the other reads a different slot, so keep the
         * name exactly as written.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility        = 0x000034ed;
        /**
         * The ConstraintOverride run spans 0x000034ee to 0x00003559, which is 0x6b + 1 = 108
         * entries. Besides the layout names it holds motion, transition and pivot entries that do
         * not appear in ConstraintLayout_Layout.
         */
        @StyleableRes
        public static final int ConstraintOverride_android_alpha                               = 0x000034ee;
        @StyleableRes
        public static final int ConstraintOverride_android_elevation                           = 0x000034ef;
        @StyleableRes
        public static final int ConstraintOverride_android_id                                  = 0x000034f0;
        @StyleableRes
        public static final int ConstraintOverride_android_layout_height                       = 0x000034f1;
        @StyleableRes
        public static final int ConstraintOverride_android_layout_marginBottom                 = 0x000034f2;
        @StyleableRes
        public static final int ConstraintOverride_android_layout_marginEnd                    = 0x000034f3;
        @StyleableRes
        public static final int ConstraintOverride_android_layout_marginLeft                   = 0x000034f4;
        @StyleableRes
        public static final int ConstraintOverride_android_layout_marginRight                  = 0x000034f5;
        @StyleableRes
        public static final int ConstraintOverride_android_layout_marginStart                  = 0x000034f6;
        @StyleableRes
        public static final int ConstraintOverride_android_layout_marginTop                    = 0x000034f7;
        /**
         * In this group android_layout_width and android_layout_height are separate from
         * layout_constraintWidth and layout_constraintHeight further down. Each pair has its own
         * value.
         */
        @StyleableRes
        public static final int ConstraintOverride_android_layout_width                        = 0x000034f8;
        @StyleableRes
        public static final int ConstraintOverride_android_maxHeight                           = 0x000034f9;
        @StyleableRes
        public static final int ConstraintOverride_android_maxWidth                            = 0x000034fa;
        @StyleableRes
        public static final int ConstraintOverride_android_minHeight                           = 0x000034fb;
        @StyleableRes
        public static final int ConstraintOverride_android_minWidth                            = 0x000034fc;
        @StyleableRes
        public static final int ConstraintOverride_android_orientation                         = 0x000034fd;
        @StyleableRes
        public static final int ConstraintOverride_android_rotation                            = 0x000034fe;
        @StyleableRes
        public static final int ConstraintOverride_android_rotationX                           = 0x000034ff;
        @StyleableRes
        public static final int ConstraintOverride_android_rotationY                           = 0x00003500;
        @StyleableRes
        public static final int ConstraintOverride_android_scaleX                              = 0x00003501;
        @StyleableRes
        public static final int ConstraintOverride_android_scaleY                              = 0x00003502;
        @StyleableRes
        public static final int ConstraintOverride_android_transformPivotX                     = 0x00003503;
        @StyleableRes
        public static final int ConstraintOverride_android_transformPivotY                     = 0x00003504;
        @StyleableRes
        public static final int ConstraintOverride_android_translationX                        = 0x00003505;
        @StyleableRes
        public static final int ConstraintOverride_android_translationY                        = 0x00003506;
        @StyleableRes
        public static final int ConstraintOverride_android_translationZ                        = 0x00003507;
        @StyleableRes
        public static final int ConstraintOverride_android_visibility                          = 0x00003508;
        @StyleableRes
        public static final int ConstraintOverride_animateCircleAngleTo                        = 0x00003509;
        @StyleableRes
        public static final int ConstraintOverride_animateRelativeTo                           = 0x0000350a;
        @StyleableRes
        public static final int ConstraintOverride_barrierAllowsGoneWidgets                    = 0x0000350b;
        @StyleableRes
        public static final int ConstraintOverride_barrierDirection                            = 0x0000350c;
        @StyleableRes
        public static final int ConstraintOverride_barrierMargin                               = 0x0000350d;
        @StyleableRes
        public static final int ConstraintOverride_chainUseRtl                                 = 0x0000350e;
        @StyleableRes
        public static final int ConstraintOverride_constraint_referenced_ids                   = 0x0000350f;
        @StyleableRes
        public static final int ConstraintOverride_drawPath                                    = 0x00003510;
        @StyleableRes
        public static final int ConstraintOverride_flow_firstHorizontalBias                    = 0x00003511;
        @StyleableRes
        public static final int ConstraintOverride_flow_firstHorizontalStyle                   = 0x00003512;
        @StyleableRes
        public static final int ConstraintOverride_flow_firstVerticalBias                      = 0x00003513;
        @StyleableRes
        public static final int ConstraintOverride_flow_firstVerticalStyle                     = 0x00003514;
        @StyleableRes
        public static final int ConstraintOverride_flow_horizontalAlign                        = 0x00003515;
        @StyleableRes
        public static final int ConstraintOverride_flow_horizontalBias                         = 0x00003516;
        @StyleableRes
        public static final int ConstraintOverride_flow_horizontalGap                          = 0x00003517;
        @StyleableRes
        public static final int ConstraintOverride_flow_horizontalStyle                        = 0x00003518;
        @StyleableRes
        public static final int ConstraintOverride_flow_lastHorizontalBias                     = 0x00003519;
        @StyleableRes
        public static final int ConstraintOverride_flow_lastHorizontalStyle                    = 0x0000351a;
        @StyleableRes
        public static final int ConstraintOverride_flow_lastVerticalBias                       = 0x0000351b;
        @StyleableRes
        public static final int ConstraintOverride_flow_lastVerticalStyle                      = 0x0000351c;
        @StyleableRes
        public static final int ConstraintOverride_flow_maxElementsWrap                        = 0x0000351d;
        @StyleableRes
        public static final int ConstraintOverride_flow_verticalAlign                          = 0x0000351e;
        @StyleableRes
        public static final int ConstraintOverride_flow_verticalBias                           = 0x0000351f;
        @StyleableRes
        public static final int ConstraintOverride_flow_verticalGap                            = 0x00003520;
        @StyleableRes
        public static final int ConstraintOverride_flow_verticalStyle                          = 0x00003521;
        @StyleableRes
        public static final int ConstraintOverride_flow_wrapMode                               = 0x00003522;
        @StyleableRes
        public static final int ConstraintOverride_guidelineUseRtl                             = 0x00003523;
        @StyleableRes
        public static final int ConstraintOverride_layout_constrainedHeight                    = 0x00003524;
        @StyleableRes
        public static final int ConstraintOverride_layout_constrainedWidth                     = 0x00003525;
        /**
         * This group lists the _creator entries for Baseline, Bottom, Left, Right and Top. It has
         * no toLeftOf, toRightOf, toTopOf, toBottomOf, toStartOf, toEndOf or toBaselineOf entries.
         * Code moved here from the ConstraintLayout_Layout group cannot count on finding those
         * names under this prefix.
         */
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintBaseline_creator            = 0x00003526;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintBottom_creator              = 0x00003527;
        /**
         * CircleAngle and CircleRadius appear in this group, but layout_constraintCircle does not,
         * unlike in ConstraintLayout_Layout.
         */
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintCircleAngle                 = 0x00003528;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintCircleRadius                = 0x00003529;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintDimensionRatio              = 0x0000352a;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintGuide_begin                 = 0x0000352b;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintGuide_end                   = 0x0000352c;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintGuide_percent               = 0x0000352d;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintHeight                      = 0x0000352e;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintHeight_default             = 0x0000352f;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintHeight_max                  = 0x00003530;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintHeight_min                  = 0x00003531;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintHeight_percent              = 0x00003532;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintHorizontal_bias             = 0x00003533;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle       = 0x00003534;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintHorizontal_weight           = 0x00003535;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintLeft_creator                = 0x00003536;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintRight_creator               = 0x00003537;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintTag                         = 0x00003538;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintTop_creator                  = 0x00003539;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintVertical_bias               = 0x0000353a;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintVertical_chainStyle         = 0x0000353b;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintVertical_weight             = 0x0000353c;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintWidth                       = 0x0000353d;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintWidth_default               = 0x0000353e;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintWidth_max                   = 0x0000353f;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintWidth_min                   = 0x00003540;
        @StyleableRes
        public static final int ConstraintOverride_layout_constraintWidth_percent               = 0x00003541;
        @StyleableRes
        public static final int ConstraintOverride_layout_editor_absoluteX                      = 0x00003542;
        @StyleableRes
        public static final int ConstraintOverride_layout_editor_absoluteY                      = 0x00003543;
        /**
         * The gone-margin entries follow the same seven-side pattern as in
         * ConstraintLayout_Layout. Here they occupy 0x00003544 to 0x0000354a.
         */
        @StyleableRes
        public static final int ConstraintOverride_layout_goneMarginBaseline                    = 0x00003544;
        @StyleableRes
        public static final int ConstraintOverride_layout_goneMarginBottom                      = 0x00003545;
        @StyleableRes
        public static final int ConstraintOverride_layout_goneMarginEnd                         = 0x00003546;
        @StyleableRes
        public static final int ConstraintOverride_layout_goneMarginLeft                        = 0x00003547;
        @StyleableRes
        public static final int ConstraintOverride_layout_goneMarginRight                       = 0x00003548;
        @StyleableRes
        public static final int ConstraintOverride_layout_goneMarginStart                       = 0x00003549;
        @StyleableRes
        public static final int ConstraintOverride_layout_goneMarginTop                         = 0x0000354a;
        @StyleableRes
        public static final int ConstraintOverride_layout_marginBaseline                        = 0x0000354b;
        @StyleableRes
        public static final int ConstraintOverride_layout_wrapBehaviorInParent                  = 0x0000354c;
        /**
         * The motion*, path*, pivot*, polar*, quantize*, transform*, transition* and
         * visibilityMode entries run from 0x0000354d to 0x00003559. They have no counterpart in
         * either of the other groups.
         */
        @StyleableRes
        public static final int ConstraintOverride_motionProgress                               = 0x0000354d;
        @StyleableRes
        public static final int ConstraintOverride_motionStagger                                = 0x0000354e;
        @StyleableRes
        public static final int ConstraintOverride_motionTarget                                 = 0x0000354f;
        @StyleableRes
        public static final int ConstraintOverride_pathMotionArc                                = 0x00003550;
        @StyleableRes
        public static final int ConstraintOverride_pivotAnchor                                  = 0x00003551;
        @StyleableRes
        public static final int ConstraintOverride_polarRelativeTo                              = 0x00003552;
        @StyleableRes
        public static final int ConstraintOverride_quantizeMotionInterpolator                   = 0x00003553;
        @StyleableRes
        public static final int ConstraintOverride_quantizeMotionPhase                          = 0x00003554;
        @StyleableRes
        public static final int ConstraintOverride_quantizeMotionSteps                          = 0x00003555;
        @StyleableRes
        public static final int ConstraintOverride_transformPivotTarget                         = 0x00003556;
        @StyleableRes
        public static final int ConstraintOverride_transitionEasing                             = 0x00003557;
        @StyleableRes
        public static final int ConstraintOverride_transitionPathRotate                         = 0x00003558;
        @StyleableRes
        public static final int ConstraintOverride_visibilityMode                               = 0x00003559;
        /**
         * The ConstraintSet run starts here at 0x0000355a, directly after ConstraintOverride ends
         * at 0x00003559. Its android_ entries repeat the ConstraintOverride names in the same
         * order, offset by exactly 0x6c. For example, android_alpha is 0x000034ee + 0x6c =
         * 0x0000355a. Do not rely on that offset in code, since it holds only while both runs keep
         * their current length.
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha                                    = 0x0000355a;
        @StyleableRes
        public static final int ConstraintSet_android_elevation                                = 0x0000355b;
        @StyleableRes
        public static final int ConstraintSet_android_id                                       = 0x0000355c;
        @StyleableRes
        public static final int ConstraintSet_android_layout_height                            = 0x0000355d;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom                      = 0x0000355e;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd                         = 0x0000355f;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft                        = 0x00003560;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginRight                       = 0x00003561;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginStart                       = 0x00003562;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginTop                         = 0x00003563;
        @StyleableRes
        public static final int ConstraintSet_android_layout_width                             = 0x00003564;
        @StyleableRes
        public static final int ConstraintSet_android_maxHeight                                = 0x00003565;
        @StyleableRes
        public static final int ConstraintSet_android_maxWidth                                 = 0x00003566;
        @StyleableRes
        public static final int ConstraintSet_android_minHeight                                = 0x00003567;
        @StyleableRes
        public static final int ConstraintSet_android_minWidth                                 = 0x00003568;
        /**
         * This is the highest value in the class, 0x00003569. A new entry placed after it would
         * keep every existing value unchanged. Inserting one earlier and keeping the one-step
         * sequence would renumber every later constant and force callers to recompile.
         */
        @StyleableRes
        public static final int ConstraintSet_android_orientation                              = 0x00003569;

        /**
         * Every field is a compile-time constant, so it can be used as an annotation argument or a
         * switch case label, which a non-final int field cannot. A switch that names two fields with
         * the same value would fail to compile, so the values are kept distinct. They run from 14048
         * to 14282 without gaps, one per field, 235 fields in all.
         */
        /**
         * Field names follow the Android styleable pattern: the styleable name, an underscore,
         * then the attribute name. Entries are sorted by plain character code, not
         * case-insensitively. That is why HLLSeekBar comes before HighlightBarTextView: upper-case
         * L is 76 and lower-case i is 105. Values rise by one in that same order, so
         * HLLSeekBar_linecolor is 14048 and HLLSeekBar_stextSize is 14050.
         */
        @StyleableRes
        public static final int HLLSeekBar_linecolor = 14048;
        @StyleableRes
        public static final int HLLSeekBar_multiline = 14049;
        @StyleableRes
        public static final int HLLSeekBar_stextSize = 14050;
        @StyleableRes
        public static final int HighlightBarTextView_highlightBgDrawable = 14051;
        @StyleableRes
        public static final int HighlightBarTextView_highlightColor = 14052;
        @StyleableRes
        public static final int HighlightBarTextView_highlightIconDrawable = 14053;
        @StyleableRes
        public static final int HighlightBarTextView_normalBgDrawable = 14054;
        @StyleableRes
        public static final int HighlightBarTextView_normalColor = 14055;
        @StyleableRes
        public static final int HighlightBarTextView_normalIconDrawable = 14056;
        @StyleableRes
        public static final int HllDesignArrowLayout_hllArrowBackgroundColor = 14057;
        @StyleableRes
        public static final int HllDesignArrowLayout_hllArrowBorderColor = 14058;
        @StyleableRes
        public static final int HllDesignArrowLayout_hllArrowBorderVisible = 14059;
        @StyleableRes
        public static final int HllDesignArrowLayout_hllArrowBorderWidth = 14060;
        @StyleableRes
        public static final int HllDesignArrowLayout_hllArrowDirection = 14061;
        @StyleableRes
        public static final int HllDesignArrowLayout_hllArrowMarkHeight = 14062;
        @StyleableRes
        public static final int HllDesignArrowLayout_hllArrowMarkWidth = 14063;
        @StyleableRes
        public static final int HllDesignArrowLayout_hllArrowRadius = 14064;
        @StyleableRes
        public static final int HllDesignBadgeButton_hllButtonShowBadge = 14065;
        /**
         * An android_ prefix marks an attribute from the platform namespace, here android:gravity,
         * rather than one declared in this module. Under the character-code ordering,
         * android_gravity precedes hllBadgeViewNumber.
         */
        @StyleableRes
        public static final int HllDesignBadgeView_android_gravity = 14066;
        @StyleableRes
        public static final int HllDesignBadgeView_hllBadgeViewNumber = 14067;
        @StyleableRes
        public static final int HllDesignButton_android_src = 14068;
        @StyleableRes
        public static final int HllDesignButton_hllButtonBorderColor = 14069;
        @StyleableRes
        public static final int HllDesignButton_hllButtonBorderVisible = 14070;
        @StyleableRes
        public static final int HllDesignButton_hllButtonBorderWidth = 14071;
        @StyleableRes
        public static final int HllDesignButton_hllButtonFillColor = 14072;
        @StyleableRes
        public static final int HllDesignButton_hllButtonFillColorAlpha = 14073;
        @StyleableRes
        public static final int HllDesignButton_hllButtonFillPressedColor = 14074;
        @StyleableRes
        public static final int HllDesignButton_hllButtonIconMargin = 14075;
        @StyleableRes
        public static final int HllDesignButton_hllButtonIconSize = 14076;
        @StyleableRes
        public static final int HllDesignButton_hllButtonMinHeight = 14077;
        @StyleableRes
        public static final int HllDesignButton_hllButtonMinWidth = 14078;
        @StyleableRes
        public static final int HllDesignButton_hllButtonPaddingLeft = 14079;
        @StyleableRes
        public static final int HllDesignButton_hllButtonPaddingRight = 14080;
        @StyleableRes
        public static final int HllDesignButton_hllButtonRadiusDirection = 14081;
        @StyleableRes
        public static final int HllDesignButton_hllButtonRadiusSize = 14082;
        @StyleableRes
        public static final int HllDesignButton_hllButtonSize = 14083;
        @StyleableRes
        public static final int HllDesignButton_hllButtonTextColor = 14084;
        @StyleableRes
        public static final int HllDesignButton_hllButtonTextSize = 14085;
        @StyleableRes
        public static final int HllDesignButton_hllButtonTheme = 14086;
        @StyleableRes
        public static final int HllDesignButton_hllButtonUseThemeSize = 14087;
        @StyleableRes
        public static final int HllDesignButton_hllButtonUseThemeStyle = 14088;
        /**
         * hllDesignThemeMode appears under many styleables with a different value each time: 14089
         * here, 14093 under HllDesignCheckBox, 14099 under HllDesignConstraintLayout. Each
         * constant is tied to its own styleable, so one cannot stand in for another even though
         * the attribute name matches.
         */
        @StyleableRes
        public static final int HllDesignButton_hllDesignThemeMode = 14089;
        @StyleableRes
        public static final int HllDesignCheckBox_hllCheckBoxButtonSize = 14090;
        @StyleableRes
        public static final int HllDesignCheckBox_hllCheckBoxButtonSpace = 14091;
        @StyleableRes
        public static final int HllDesignCheckBox_hllCheckBoxIconSize = 14092;
        @StyleableRes
        public static final int HllDesignCheckBox_hllDesignThemeMode = 14093;
        @StyleableRes
        public static final int HllDesignCheckedButton_android_checked = 14094;
        @StyleableRes
        public static final int HllDesignCheckedButton_hllButtonAutoToggleOnClick = 14095;
        @StyleableRes
        public static final int HllDesignChipsBar_hllChipsBarCollapsible = 14096;
        @StyleableRes
        public static final int HllDesignCircleProgressbar_CircleProgressbar_in_circle_color = 14097;
        @StyleableRes
        public static final int HllDesignCollapsibleTextView_hllCollapsibleTextLines = 14098;
        @StyleableRes
        public static final int HllDesignConstraintLayout_hllDesignThemeMode = 14099;
        @StyleableRes
        public static final int HllDesignDefaultTipView_hllDefaultTipBtnFirstText = 14100;
        @StyleableRes
        public static final int HllDesignDefaultTipView_hllDefaultTipBtnSecondText = 14101;
        @StyleableRes
        public static final int HllDesignDefaultTipView_hllDefaultTipBtnThirdText = 14102;
        @StyleableRes
        public static final int HllDesignDefaultTipView_hllDefaultTipButtonMode = 14103;
        @StyleableRes
        public static final int HllDesignDefaultTipView_hllDefaultTipImage = 14104;
        @StyleableRes
        public static final int HllDesignDefaultTipView_hllDefaultTipMode = 14105;
        @StyleableRes
        public static final int HllDesignDefaultTipView_hllDefaultTipText = 14106;
        @StyleableRes
        public static final int HllDesignEditText_hllTextViewTextColor = 14107;
        @StyleableRes
        public static final int HllDesignEditText_hllTextViewTextSize = 14108;
        @StyleableRes
        public static final int HllDesignEditText_hllTextViewTextStyle = 14109;
        @StyleableRes
        public static final int HllDesignEmotionTextView_hllTextViewEmojiExtends = 14110;
        @StyleableRes
        public static final int HllDesignFlowLayout_hllDesignThemeMode = 14111;
        @StyleableRes
        public static final int HllDesignFlowLayout_hllFlowItemSpacing = 14112;
        @StyleableRes
        public static final int HllDesignFlowLayout_hllFlowLineSpacing = 14113;
        @StyleableRes
        public static final int HllDesignFrameLayout_hllDesignThemeMode = 14114;
        @StyleableRes
        public static final int HllDesignGroupBar_hllGroupBarItemSpace = 14115;
        @StyleableRes
        public static final int HllDesignGroupBar_hllGroupBarLineSpace = 14116;
        @StyleableRes
        public static final int HllDesignHorizontalScrollView_hllDesignThemeMode = 14117;
        @StyleableRes
        public static final int HllDesignIconView_hllDesignThemeMode = 14118;
        @StyleableRes
        public static final int HllDesignIconView_hllIconViewThemeTintColor = 14119;
        @StyleableRes
        public static final int HllDesignImageView_hllImageFillMode = 14120;
        @StyleableRes
        public static final int HllDesignImageView_hllImageSquareMode = 14121;
        @StyleableRes
        public static final int HllDesignImageView_hllImageTheme = 14122;
        /**
         * Within this styleable layout_height sorts before layout_width, so the height constant
         * gets the lower value, 14123 against 14124. Code reading these must not assume a
         * width-then-height order from the numbers.
         */
        @StyleableRes
        public static final int HllDesignImageViewLayoutAttr_android_layout_height = 14123;
        @StyleableRes
        public static final int HllDesignImageViewLayoutAttr_android_layout_width = 14124;
        @StyleableRes
        public static final int HllDesignIndicatorView_hllDesignThemeMode = 14125;
        @StyleableRes
        public static final int HllDesignIndicatorView_hllIndicatorIsLarge = 14126;
        @StyleableRes
        public static final int HllDesignIndicatorView_hllIndicatorSingleSizeVisibility = 14127;
        @StyleableRes
        public static final int HllDesignInputLayout_hllInputBackgroundMode = 14128;
        @StyleableRes
        public static final int HllDesignInputLayout_hllInputHint = 14129;
        @StyleableRes
        public static final int HllDesignInputLayout_hllInputLayoutMode = 14130;
        @StyleableRes
        public static final int HllDesignInputLayout_hllInputMode = 14131;
        @StyleableRes
        public static final int HllDesignInputLayout_hllInputTagIcon = 14132;
        @StyleableRes
        public static final int HllDesignInputLayout_hllInputTagText = 14133;
        @StyleableRes
        public static final int HllDesignInputLayout_hllInputTextUnit = 14134;
        /**
         * The attribute names under HllDesignKey, such as code, enable, image, text and type,
         * carry no hll prefix. Only the HllDesignKey_ part of the field name keeps them apart from
         * same-named attributes elsewhere.
         */
        @StyleableRes
        public static final int HllDesignKey_code = 14135;
        @StyleableRes
        public static final int HllDesignKey_divider_type = 14136;
        @StyleableRes
        public static final int HllDesignKey_enable = 14137;
        /**
         * The hll_key_ attributes repeat under HllDesignKeyboard at 14156 through 14159, 18 higher
         * than these at 14138 through 14141. Use the constant whose prefix matches the styleable
         * actually being read.
         */
        @StyleableRes
        public static final int HllDesignKey_hll_key_background = 14138;
        @StyleableRes
        public static final int HllDesignKey_hll_key_textColor = 14139;
        @StyleableRes
        public static final int HllDesignKey_hll_key_textSize = 14140;
        @StyleableRes
        public static final int HllDesignKey_hll_key_textTypeface = 14141;
        @StyleableRes
        public static final int HllDesignKey_image = 14142;
        @StyleableRes
        public static final int HllDesignKey_key_height = 14143;
        @StyleableRes
        public static final int HllDesignKey_key_left = 14144;
        @StyleableRes
        public static final int HllDesignKey_key_width = 14145;
        @StyleableRes
        public static final int HllDesignKey_text = 14146;
        @StyleableRes
        public static final int HllDesignKey_type = 14147;
        @StyleableRes
        public static final int HllDesignKey_use_default_background = 14148;
        /**
         * HllDesignKeyboard follows every HllDesignKey_ entry because the underscore, code 95,
         * sorts before lower-case b, code 98. So HllDesignKey_use_default_background at 14148 is
         * directly followed by HllDesignKeyboard_cell_height at 14149.
         */
        @StyleableRes
        public static final int HllDesignKeyboard_cell_height = 14149;
        @StyleableRes
        public static final int HllDesignKeyboard_cell_width = 14150;
        @StyleableRes
        public static final int HllDesignKeyboard_devider_res = 14151;
        @StyleableRes
        public static final int HllDesignKeyboard_divider_color = 14152;
        @StyleableRes
        public static final int HllDesignKeyboard_divider_height = 14153;
        @StyleableRes
        public static final int HllDesignKeyboard_divider_width = 14154;
        @StyleableRes
        public static final int HllDesignKeyboard_height_count = 14155;
        @StyleableRes
        public static final int HllDesignKeyboard_hll_key_background = 14156;
        @StyleableRes
        public static final int HllDesignKeyboard_hll_key_textColor = 14157;
        @StyleableRes
        public static final int HllDesignKeyboard_hll_key_textSize = 14158;
        @StyleableRes
        public static final int HllDesignKeyboard_hll_key_textTypeface = 14159;
        @StyleableRes
        public static final int HllDesignKeyboard_width_count = 14160;
        @StyleableRes
        public static final int HllDesignLabelBar_hllLabelBarItemSpace = 14161;
        @StyleableRes
        public static final int HllDesignLabelBar_hllLabelTheme = 14162;
        @StyleableRes
        public static final int HllDesignLabelView_hllLabelTheme = 14163;
        /**
         * HllDesignLineView sorts before HllDesignLinearLayout because upper-case V, code 86,
         * precedes lower-case a, code 97. Its three fields take 14164 to 14166, and
         * HllDesignLinearLayout_hllDesignThemeMode follows at 14167.
         */
        @StyleableRes
        public static final int HllDesignLineView_hllDesignThemeMode = 14164;
        @StyleableRes
        public static final int HllDesignLineView_hllLineViewDirection = 14165;
        @StyleableRes
        public static final int HllDesignLineView_hllLineViewType = 14166;
        @StyleableRes
        public static final int HllDesignLinearLayout_hllDesignThemeMode = 14167;
        @StyleableRes
        public static final int HllDesignLoadingView_hllDesignThemeMode = 14168;
        @StyleableRes
        public static final int HllDesignLoadingView_hllIndicatorColor = 14169;
        @StyleableRes
        public static final int HllDesignLoadingView_hllLoadingStyle = 14170;
        @StyleableRes
        public static final int HllDesignLoadingView_hllLoadingText = 14171;
        @StyleableRes
        public static final int HllDesignNestedScrollView_hllDesignThemeMode = 14172;
        @StyleableRes
        public static final int HllDesignNumberBox_hllNumberBoxDefaultNumber = 14173;
        @StyleableRes
        public static final int HllDesignNumberBox_hllNumberBoxMaxNumber = 14174;
        @StyleableRes
        public static final int HllDesignNumberBox_hllNumberBoxMinNumber = 14175;
        @StyleableRes
        public static final int HllDesignNumberBox_hllNumberBoxText = 14176;
        @StyleableRes
        public static final int HllDesignPluginImageView_hllImageMask = 14177;
        @StyleableRes
        public static final int HllDesignPluginImageView_hllImageMaskHeight = 14178;
        @StyleableRes
        public static final int HllDesignPluginImageView_hllImageMaskHeightPercent = 14179;
        @StyleableRes
        public static final int HllDesignPluginImageView_hllImagePlaceholder = 14180;
        @StyleableRes
        public static final int HllDesignPopupWindow_android_gravity = 14181;
        @StyleableRes
        public static final int HllDesignPopupWindow_android_maxWidth = 14182;
        @StyleableRes
        public static final int HllDesignPopupWindow_android_text = 14183;
        /**
         * The platform attributes android_gravity, android_maxWidth and android_text take 14181 to
         * 14183. The arrow attributes follow from 14184 because "an" sorts before "ar".
         */
        @StyleableRes
        public static final int HllDesignPopupWindow_arrowEnabled = 14184;
        @StyleableRes
        public static final int HllDesignPopupWindow_arrowHeight = 14185;
        @StyleableRes
        public static final int HllDesignPopupWindow_arrowWidth = 14186;
        @StyleableRes
        public static final int HllDesignPopupWindow_cancelable = 14187;
        @StyleableRes
        public static final int HllDesignPopupWindow_dismissOnClick = 14188;
        @StyleableRes
        public static final int HllDesignPopupWindow_margin = 14189;
        @StyleableRes
        public static final int HllDesignPortraitView_android_src = 14190;
        @StyleableRes
        public static final int HllDesignPortraitView_hllPortraitAbsoluteSize = 14191;
        @StyleableRes
        public static final int HllDesignPortraitView_hllPortraitExistsBorder = 14192;
        @StyleableRes
        public static final int HllDesignPortraitView_hllPortraitImageStyle = 14193;
        @StyleableRes
        public static final int HllDesignPortraitView_hllPortraitPendantFlags = 14194;
        @StyleableRes
        public static final int HllDesignPortraitView_hllPortraitPlaceholder = 14195;
        @StyleableRes
        public static final int HllDesignPortraitView_hllPortraitTheme = 14196;
        @StyleableRes
        public static final int HllDesignProgressView_hllAutoRun = 14197;
        @StyleableRes
        public static final int HllDesignProgressView_hllBackgroundColor = 14198;
        @StyleableRes
        public static final int HllDesignProgressView_hllBackgroundLineSize = 14199;
        @StyleableRes
        public static final int HllDesignProgressView_hllForegroundColor = 14200;
        @StyleableRes
        public static final int HllDesignProgressView_hllForegroundLineSize = 14201;
        @StyleableRes
        public static final int HllDesignProgressView_hllProgressFloat = 14202;
        @StyleableRes
        public static final int HllDesignProgressView_hllProgressStyle = 14203;
        @StyleableRes
        public static final int HllDesignRadioButton_hllRadioButtonIconSize = 14204;
        @StyleableRes
        public static final int HllDesignRadioButton_hllRadioButtonSize = 14205;
        @StyleableRes
        public static final int HllDesignRadioButton_hllRadioButtonStyle = 14206;
        @StyleableRes
        public static final int HllDesignRecyclerView_hllDesignThemeMode = 14207;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvLoadMoreCompletedText = 14208;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvLoadMoreLayout = 14209;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvLoadingMoreText = 14210;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvMaxPullUpDistance = 14211;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvPullDownToRefreshText = 14212;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvPullUpToLoadMoreText = 14213;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvRefreshCompletedText = 14214;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvRefreshCycleScrollEnable = 14215;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvRefreshLayout = 14216;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvRefreshTipEnable = 14217;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvRefreshTipText = 14218;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvRefreshingText = 14219;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvReleaseToLoadMoreText = 14220;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvReleaseToRefreshText = 14221;
        @StyleableRes
        public static final int HllDesignResultView_hllResultBtnFirstText = 14222;
        @StyleableRes
        public static final int HllDesignResultView_hllResultBtnSecondText = 14223;
        @StyleableRes
        public static final int HllDesignResultView_hllResultBtnThirdText = 14224;
        @StyleableRes
        public static final int HllDesignResultView_hllResultButtonMode = 14225;
        @StyleableRes
        public static final int HllDesignResultView_hllResultImage = 14226;
        @StyleableRes
        public static final int HllDesignResultView_hllResultText = 14227;
        @StyleableRes
        public static final int HllDesignResultView_hllResultTip = 14228;
        @StyleableRes
        public static final int HllDesignRoundedImageView_hllImageBorderColor = 14229;
        @StyleableRes
        public static final int HllDesignRoundedImageView_hllImageBorderOverlay = 14230;
        @StyleableRes
        public static final int HllDesignRoundedImageView_hllImageBorderWidth = 14231;
        @StyleableRes
        public static final int HllDesignRoundedImageView_hllImageRadiusDirection = 14232;
        @StyleableRes
        public static final int HllDesignRoundedImageView_hllImageRadiusSize = 14233;
        /**
         * HllDesignRow has only this one field, so 14234 sits between the last
         * HllDesignRoundedImageView entry at 14233 and the first HllDesignSearchEditText entry at
         * 14235.
         */
        @StyleableRes
        public static final int HllDesignRow_key_top = 14234;
        @StyleableRes
        public static final int HllDesignSearchEditText_hllSearchCity = 14235;
        @StyleableRes
        public static final int HllDesignSearchEditText_hllSearchHint = 14236;
        @StyleableRes
        public static final int HllDesignSearchEditText_hllSearchWithBackButton = 14237;
        @StyleableRes
        public static final int HllDesignSearchEditText_hllSearchWithCity = 14238;
        @StyleableRes
        public static final int HllDesignSearchEditText_hllSearchWithSearchButton = 14239;
        @StyleableRes
        public static final int HllDesignSearchEditText_hllSearchWithSearchIcon = 14240;
        @StyleableRes
        public static final int HllDesignSwitch_hllDesignThemeMode = 14241;
        @StyleableRes
        public static final int HllDesignSwitch_hllThumb = 14242;
        @StyleableRes
        public static final int HllDesignSwitch_hllThumbTint = 14243;
        @StyleableRes
        public static final int HllDesignSwitch_hllThumbTintMode = 14244;
        @StyleableRes
        public static final int HllDesignSwitch_hllTrack = 14245;
        @StyleableRes
        public static final int HllDesignSwitch_hllTrackTint = 14246;
        @StyleableRes
        public static final int HllDesignSwitch_hllTrackTintMode = 14247;
        /**
         * The tab layout attributes take the longest single run, 14248 to 14271, 24 fields.
         * Keeping both the sort order and the gapless numbering means a field inserted here shifts
         * every later value by one, from this point through 14282. Every caller would then need
         * rebuilding for the change to reach it.
         */
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabBackground = 14248;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabContentInsetEnd = 14249;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabContentInsetStart = 14250;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabGravity = 14251;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabIconTint = 14252;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabIconTintMode = 14253;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabIndicatorAnimationDuration = 14254;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabInlineLabel = 14255;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabLayoutIndicator = 14256;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabLayoutTextCompose = 14257;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabLayoutTheme = 14258;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabMaxWidth = 14259;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabMinWidth = 14260;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabMode = 14261;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabMultiLineTextSize = 14262;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabPaddingEnd = 14263;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabPaddingStart = 14264;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabRippleColor = 14265;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabSelectedTextSize = 14266;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabSpace = 14267;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabSpaceForFixedFill = 14268;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabTextColor = 14269;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabTextSize = 14270;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabUnboundedRipple = 14271;
        @StyleableRes
        public static final int HllDesignTagView_android_text = 14272;
        @StyleableRes
        public static final int HllDesignTagView_hllDesignThemeMode = 14273;
        @StyleableRes
        public static final int HllDesignTagView_hllTagViewColor = 14274;
        @StyleableRes
        public static final int HllDesignTagView_hllTagViewTheme = 14275;
        @StyleableRes
        public static final int HllDesignTextAppearance_android_fontFamily = 14276;
        @StyleableRes
        public static final int HllDesignTextAppearance_android_gravity = 14277;
        @StyleableRes
        public static final int HllDesignTextAppearance_android_shadowColor = 14278;
        @StyleableRes
        public static final int HllDesignTextAppearance_android_shadowDx = 14279;
        @StyleableRes
        public static final int HllDesignTextAppearance_android_shadowDy = 14280;
        @StyleableRes
        public static final int HllDesignTextAppearance_android_shadowRadius = 14281;
        /**
         * This is the last field and holds the highest value, 14282. Any field added to the class
         * must avoid every value already used from 14048 up, or a switch over both constants stops
         * compiling.
         */
        @StyleableRes
        public static final int HllDesignTextAppearance_android_textAlignment = 14282;

        /**
   * The lowercase nested name keeps references in the form R2.styleable.Name. Every value in it is
   * distinct, so a switch can give each constant its own case without a duplicate-label compile
   * error. A new entry must not reuse an existing number, or such a switch stops compiling.
   */
    @StyleableRes
    public static final int Layout_android_layout_marginStart=14533;

    @StyleableRes
    public static final int Layout_android_layout_marginTop=14534;

    @StyleableRes
    public static final int Layout_android_layout_width=14535;

    /**
     * The same attribute name appears under several prefixes with different numbers.
     * Layout_android_orientation is 14536, LinearConstraintLayout_android_orientation is 14616,
     * and LinearLayoutCompat_android_orientation is 14620. Use the constant whose prefix matches
     * the styleable the view actually reads. A same-named constant from another group is a
     * different number.
     */
    @StyleableRes
    public static final int Layout_android_orientation=14536;

    @StyleableRes
    public static final int Layout_barrierAllowsGoneWidgets=14537;

    @StyleableRes
    public static final int Layout_barrierDirection=14538;

    @StyleableRes
    public static final int Layout_barrierMargin=14539;

    @StyleableRes
    public static final int Layout_chainUseRtl=14540;

    @StyleableRes
    public static final int Layout_constraint_referenced_ids=14541;

    @StyleableRes
    public static final int Layout_constraint_referenced_tags=14542;

    @StyleableRes
    public static final int Layout_guidelineUseRtl=14543;

    @StyleableRes
    public static final int Layout_layout_constrainedHeight=14544;

    @StyleableRes
    public static final int Layout_layout_constrainedWidth=14545;

    @StyleableRes
    public static final int Layout_layout_constraintBaseline_creator=14546;

    @StyleableRes
    public static final int Layout_layout_constraintBaseline_toBaselineOf=14547;

    @StyleableRes
    public static final int Layout_layout_constraintBaseline_toBottomOf=14548;

    @StyleableRes
    public static final int Layout_layout_constraintBaseline_toTopOf=14549;

    @StyleableRes
    public static final int Layout_layout_constraintBottom_creator=14550;

    @StyleableRes
    public static final int Layout_layout_constraintBottom_toBottomOf=14551;

    @StyleableRes
    public static final int Layout_layout_constraintBottom_toTopOf=14552;

    @StyleableRes
    public static final int Layout_layout_constraintCircle=14553;

    @StyleableRes
    public static final int Layout_layout_constraintCircleAngle=14554;

    @StyleableRes
    public static final int Layout_layout_constraintCircleRadius=14555;

    @StyleableRes
    public static final int Layout_layout_constraintDimensionRatio=14556;

    @StyleableRes
    public static final int Layout_layout_constraintEnd_toEndOf=14557;

    @StyleableRes
    public static final int Layout_layout_constraintEnd_toStartOf=14558;

    @StyleableRes
    public static final int Layout_layout_constraintGuide_begin=14559;

    @StyleableRes
    public static final int Layout_layout_constraintGuide_end=14560;

    @StyleableRes
    public static final int Layout_layout_constraintGuide_percent=14561;

    @StyleableRes
    public static final int Layout_layout_constraintHeight=14562;

    @StyleableRes
    public static final int Layout_layout_constraintHeight_default=14563;

    @StyleableRes
    public static final int Layout_layout_constraintHeight_max=14564;

    @StyleableRes
    public static final int Layout_layout_constraintHeight_min=14565;

    @StyleableRes
    public static final int Layout_layout_constraintHeight_percent=14566;

    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_bias=14567;

    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_chainStyle=14568;

    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_weight=14569;

    @StyleableRes
    public static final int Layout_layout_constraintLeft_creator=14570;

    @StyleableRes
    public static final int Layout_layout_constraintLeft_toLeftOf=14571;

    @StyleableRes
    public static final int Layout_layout_constraintLeft_toRightOf=14572;

    @StyleableRes
    public static final int Layout_layout_constraintRight_creator=14573;

    @StyleableRes
    public static final int Layout_layout_constraintRight_toLeftOf=14574;

    @StyleableRes
    public static final int Layout_layout_constraintRight_toRightOf=14575;

    @StyleableRes
    public static final int Layout_layout_constraintStart_toEndOf=14576;

    @StyleableRes
    public static final int Layout_layout_constraintStart_toStartOf=14577;

    @StyleableRes
    public static final int Layout_layout_constraintTop_creator=14578;

    @StyleableRes
    public static final int Layout_layout_constraintTop_toBottomOf=14579;

    @StyleableRes
    public static final int Layout_layout_constraintTop_toTopOf=14580;

    @StyleableRes
    public static final int Layout_layout_constraintVertical_bias=14581;

    @StyleableRes
    public static final int Layout_layout_constraintVertical_chainStyle=14582;

    @StyleableRes
    public static final int Layout_layout_constraintVertical_weight=14583;

    @StyleableRes
    public static final int Layout_layout_constraintWidth=14584;

    @StyleableRes
    public static final int Layout_layout_constraintWidth_default=14585;

    @StyleableRes
    public static final int Layout_layout_constraintWidth_max=14586;

    @StyleableRes
    public static final int Layout_layout_constraintWidth_min=14587;

    @StyleableRes
    public static final int Layout_layout_constraintWidth_percent=14588;

    @StyleableRes
    public static final int Layout_layout_editor_absoluteX=14589;

    @StyleableRes
    public static final int Layout_layout_editor_absoluteY=14590;

    @StyleableRes
    public static final int Layout_layout_goneMarginBaseline=14591;

    @StyleableRes
    public static final int Layout_layout_goneMarginBottom=14592;

    @StyleableRes
    public static final int Layout_layout_goneMarginEnd=14593;

    @StyleableRes
    public static final int Layout_layout_goneMarginLeft=14594;

    @StyleableRes
    public static final int Layout_layout_goneMarginRight=14595;

    @StyleableRes
    public static final int Layout_layout_goneMarginStart=14596;

    @StyleableRes
    public static final int Layout_layout_goneMarginTop=14597;

    @StyleableRes
    public static final int Layout_layout_marginBaseline=14598;

    @StyleableRes
    public static final int Layout_layout_wrapBehaviorInParent=14599;

    /**
     * Layout_maxHeight (14600) and MaxHeightRecyclerView_maxHeight (14738) share an attribute name
     * but not a value. Swapping one for the other compiles, yet it refers to a different entry.
     */
    @StyleableRes
    public static final int Layout_maxHeight=14600;

    @StyleableRes
    public static final int Layout_maxWidth=14601;

    @StyleableRes
    public static final int Layout_minHeight=14602;

    @StyleableRes
    public static final int Layout_minWidth=14603;

    /**
     * This single entry sits between the Layout_ group, which ends at 14603, and the
     * LimitEditText_ group, which starts at 14605. Inserting an entry anywhere in the list shifts
     * the numbering of everything after it unless the new entry takes an unused number.
     */
    @StyleableRes
    public static final int LibImKPSwitchPanelLayout_ignore_recommend_height=14604;

    @StyleableRes
    public static final int LimitEditText_let_hint=14605;

    @StyleableRes
    public static final int LimitEditText_let_input_type=14606;

    @StyleableRes
    public static final int LimitEditText_let_star_show=14607;

    @StyleableRes
    public static final int LimitEditText_let_tips=14608;

    @StyleableRes
    public static final int LimitEditText_let_title=14609;

    @StyleableRes
    public static final int LimitEditText_let_txt_limit=14610;

    @StyleableRes
    public static final int LineControllerView_canNav=14611;

    @StyleableRes
    public static final int LineControllerView_isBottom=14612;

    @StyleableRes
    public static final int LineControllerView_isSwitch=14613;

    @StyleableRes
    public static final int LineControllerView_name=14614;

    @StyleableRes
    public static final int LineControllerView_subject=14615;

    @StyleableRes
    public static final int LinearConstraintLayout_android_orientation=14616;

    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAligned=14617;

    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=14618;

    @StyleableRes
    public static final int LinearLayoutCompat_android_gravity=14619;

    @StyleableRes
    public static final int LinearLayoutCompat_android_orientation=14620;

    @StyleableRes
    public static final int LinearLayoutCompat_android_weightSum=14621;

    @StyleableRes
    public static final int LinearLayoutCompat_divider=14622;

    @StyleableRes
    public static final int LinearLayoutCompat_dividerPadding=14623;

    @StyleableRes
    public static final int LinearLayoutCompat_measureWithLargestChild=14624;

    @StyleableRes
    public static final int LinearLayoutCompat_showDividers=14625;

    /**
     * LinearLayoutCompat_Layout_ is a group separate from the LinearLayoutCompat_ entries just
     * above, although both share the leading name. Its numbering picks up where that group stops,
     * 14625 then 14626.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_gravity=14626;

    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_height=14627;

    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_weight=14628;

    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_width=14629;

    @StyleableRes
    public static final int LinearProgressIndicator_indeterminateAnimationType=14630;

    @StyleableRes
    public static final int LinearProgressIndicator_indicatorDirectionLinear=14631;

    @StyleableRes
    public static final int ListPopupWindow_android_dropDownHorizontalOffset=14632;

    @StyleableRes
    public static final int ListPopupWindow_android_dropDownVerticalOffset=14633;

    /**
     * The LottieAnimationView_ entries occupy 14634 to 14650 in one unbroken run.
     */
    @StyleableRes
    public static final int LottieAnimationView_lottie_autoPlay=14634;

    @StyleableRes
    public static final int LottieAnimationView_lottie_cacheComposition=14635;

    @StyleableRes
    public static final int LottieAnimationView_lottie_clipToCompositionBounds=14636;

    @StyleableRes
    public static final int LottieAnimationView_lottie_colorFilter=14637;

    @StyleableRes
    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove=14638;

    @StyleableRes
    public static final int LottieAnimationView_lottie_fallbackRes=14639;

    @StyleableRes
    public static final int LottieAnimationView_lottie_fileName=14640;

    @StyleableRes
    public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations=14641;

    @StyleableRes
    public static final int LottieAnimationView_lottie_imageAssetsFolder=14642;

    @StyleableRes
    public static final int LottieAnimationView_lottie_loop=14643;

    @StyleableRes
    public static final int LottieAnimationView_lottie_progress=14644;

    @StyleableRes
    public static final int LottieAnimationView_lottie_rawRes=14645;

    @StyleableRes
    public static final int LottieAnimationView_lottie_renderMode=14646;

    @StyleableRes
    public static final int LottieAnimationView_lottie_repeatCount=14647;

    @StyleableRes
    public static final int LottieAnimationView_lottie_repeatMode=14648;

    @StyleableRes
    public static final int LottieAnimationView_lottie_speed=14649;

    @StyleableRes
    public static final int LottieAnimationView_lottie_url=14650;

    /**
     * There are four separate map_striking constants, 14651 through 14654, one per prefix:
     * MapBoldCheckBox, MapBoldClearEditView, MapBoldEditView and MapBoldTextView. Each view must
     * use its own. They are not interchangeable even though the attribute name is the same.
     */
    @StyleableRes
    public static final int MapBoldCheckBox_map_striking=14651;

    @StyleableRes
    public static final int MapBoldClearEditView_map_striking=14652;

    @StyleableRes
    public static final int MapBoldEditView_map_striking=14653;

    @StyleableRes
    public static final int MapBoldTextView_map_striking=14654;

    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetBottom=14655;

    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetEnd=14656;

    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetStart=14657;

    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetTop=14658;

    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle=14659;

    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme=14660;

    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle=14661;

    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle=14662;

    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle=14663;

    @StyleableRes
    public static final int MaterialAutoCompleteTextView_android_inputType=14664;

    @StyleableRes
    public static final int MaterialButton_android_background=14665;

    @StyleableRes
    public static final int MaterialButton_android_checkable=14666;

    @StyleableRes
    public static final int MaterialButton_android_insetBottom=14667;

    @StyleableRes
    public static final int MaterialButton_android_insetLeft=14668;

    @StyleableRes
    public static final int MaterialButton_android_insetRight=14669;

    @StyleableRes
    public static final int MaterialButton_android_insetTop=14670;

    @StyleableRes
    public static final int MaterialButton_backgroundTint=14671;

    @StyleableRes
    public static final int MaterialButton_backgroundTintMode=14672;

    @StyleableRes
    public static final int MaterialButton_cornerRadius=14673;

    @StyleableRes
    public static final int MaterialButton_elevation=14674;

    @StyleableRes
    public static final int MaterialButton_icon=14675;

    @StyleableRes
    public static final int MaterialButton_iconGravity=14676;

    @StyleableRes
    public static final int MaterialButton_iconPadding=14677;

    @StyleableRes
    public static final int MaterialButton_iconSize=14678;

    @StyleableRes
    public static final int MaterialButton_iconTint=14679;

    @StyleableRes
    public static final int MaterialButton_iconTintMode=14680;

    /**
     * MaterialButton_rippleColor (14681) and MaterialCardView_rippleColor (14715) differ. The same
     * holds for the shapeAppearance, shapeAppearanceOverlay, strokeColor and strokeWidth pairs in
     * the MaterialButton and MaterialCardView groups.
     */
    @StyleableRes
    public static final int MaterialButton_rippleColor=14681;

    @StyleableRes
    public static final int MaterialButton_shapeAppearance=14682;

    @StyleableRes
    public static final int MaterialButton_shapeAppearanceOverlay=14683;

    @StyleableRes
    public static final int MaterialButton_strokeColor=14684;

    @StyleableRes
    public static final int MaterialButton_strokeWidth=14685;

    @StyleableRes
    public static final int MaterialButtonToggleGroup_checkedButton=14686;

    @StyleableRes
    public static final int MaterialButtonToggleGroup_selectionRequired=14687;

    @StyleableRes
    public static final int MaterialButtonToggleGroup_singleSelection=14688;

    /**
     * The MaterialCalendar_ and MaterialCalendarItem_ groups both carry inset attributes. Only the
     * MaterialCalendarItem_ group (14699 to 14702) has the android_inset entries, so code reading
     * those insets must use that prefix.
     */
    @StyleableRes
    public static final int MaterialCalendar_android_windowFullscreen=14689;

    @StyleableRes
    public static final int MaterialCalendar_dayInvalidStyle=14690;

    @StyleableRes
    public static final int MaterialCalendar_daySelectedStyle=14691;

    @StyleableRes
    public static final int MaterialCalendar_dayStyle=14692;

    @StyleableRes
    public static final int MaterialCalendar_dayTodayStyle=14693;

    @StyleableRes
    public static final int MaterialCalendar_nestedScrollable=14694;

    @StyleableRes
    public static final int MaterialCalendar_rangeFillColor=14695;

    @StyleableRes
    public static final int MaterialCalendar_yearSelectedStyle=14696;

    @StyleableRes
    public static final int MaterialCalendar_yearStyle=14697;

    @StyleableRes
    public static final int MaterialCalendar_yearTodayStyle=14698;

    @StyleableRes
    public static final int MaterialCalendarItem_android_insetBottom=14699;

    @StyleableRes
    public static final int MaterialCalendarItem_android_insetLeft=14700;

    @StyleableRes
    public static final int MaterialCalendarItem_android_insetRight=14701;

    @StyleableRes
    public static final int MaterialCalendarItem_android_insetTop=14702;

    @StyleableRes
    public static final int MaterialCalendarItem_itemFillColor=14703;

    @StyleableRes
    public static final int MaterialCalendarItem_itemShapeAppearance=14704;

    @StyleableRes
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay=14705;

    @StyleableRes
    public static final int MaterialCalendarItem_itemStrokeColor=14706;

    @StyleableRes
    public static final int MaterialCalendarItem_itemStrokeWidth=14707;

    @StyleableRes
    public static final int MaterialCalendarItem_itemTextColor=14708;

    @StyleableRes
    public static final int MaterialCardView_android_checkable=14709;

    @StyleableRes
    public static final int MaterialCardView_cardForegroundColor=14710;

    @StyleableRes
    public static final int MaterialCardView_checkedIcon=14711;

    @StyleableRes
    public static final int MaterialCardView_checkedIconMargin=14712;

    @StyleableRes
    public static final int MaterialCardView_checkedIconSize=14713;

    @StyleableRes
    public static final int MaterialCardView_checkedIconTint=14714;

    @StyleableRes
    public static final int MaterialCardView_rippleColor=14715;

    @StyleableRes
    public static final int MaterialCardView_shapeAppearance=14716;

    @StyleableRes
    public static final int MaterialCardView_shapeAppearanceOverlay=14717;

    @StyleableRes
    public static final int MaterialCardView_state_dragged=14718;

    @StyleableRes
    public static final int MaterialCardView_strokeColor=14719;

    @StyleableRes
    public static final int MaterialCardView_strokeWidth=14720;

    /**
     * MaterialCheckBox_buttonTint (14721) and MaterialRadioButton_buttonTint (14723) are separate
     * values, and so are their useMaterialThemeColors pair (14722 and 14724).
     */
    @StyleableRes
    public static final int MaterialCheckBox_buttonTint=14721;

    @StyleableRes
    public static final int MaterialCheckBox_useMaterialThemeColors=14722;

    @StyleableRes
    public static final int MaterialRadioButton_buttonTint=14723;

    @StyleableRes
    public static final int MaterialRadioButton_useMaterialThemeColors=14724;

    @StyleableRes
    public static final int MaterialShape_shapeAppearance=14725;

    @StyleableRes
    public static final int MaterialShape_shapeAppearanceOverlay=14726;

    /**
     * lineHeight shows up in both android_ and unprefixed forms across two groups.
     * MaterialTextAppearance_ uses 14728 and 14729, and MaterialTextView_ uses 14730 and 14732.
     * That makes four distinct constants.
     */
    @StyleableRes
    public static final int MaterialTextAppearance_android_letterSpacing=14727;

    @StyleableRes
    public static final int MaterialTextAppearance_android_lineHeight=14728;

    @StyleableRes
    public static final int MaterialTextAppearance_lineHeight=14729;

    @StyleableRes
    public static final int MaterialTextView_android_lineHeight=14730;

    @StyleableRes
    public static final int MaterialTextView_android_textAppearance=14731;

    @StyleableRes
    public static final int MaterialTextView_lineHeight=14732;

    @StyleableRes
    public static final int MaterialTimePicker_clockIcon=14733;

    @StyleableRes
    public static final int MaterialTimePicker_keyboardIcon=14734;

    @StyleableRes
    public static final int MaterialToolbar_navigationIconTint=14735;

    @StyleableRes
    public static final int MaterialToolbar_subtitleCentered=14736;

    @StyleableRes
    public static final int MaterialToolbar_titleCentered=14737;

    @StyleableRes
    public static final int MaxHeightRecyclerView_maxHeight=14738;

    /**
     * The MenuGroup_ and MenuItem_ groups both have android_enabled, android_id,
     * android_menuCategory, android_orderInCategory and android_visible. The numbers differ
     * between the two groups, so a MenuGroup_ constant cannot stand in for the MenuItem_ one.
     */
    @StyleableRes
    public static final int MenuGroup_android_checkableBehavior=14739;

    @StyleableRes
    public static final int MenuGroup_android_enabled=14740;

    @StyleableRes
    public static final int MenuGroup_android_id=14741;

    @StyleableRes
    public static final int MenuGroup_android_menuCategory=14742;

    @StyleableRes
    public static final int MenuGroup_android_orderInCategory=14743;

    @StyleableRes
    public static final int MenuGroup_android_visible=14744;

    @StyleableRes
    public static final int MenuItem_actionLayout=14745;

    @StyleableRes
    public static final int MenuItem_actionProviderClass=14746;

    @StyleableRes
    public static final int MenuItem_actionViewClass=14747;

    @StyleableRes
    public static final int MenuItem_alphabeticModifiers=14748;

    @StyleableRes
    public static final int MenuItem_android_alphabeticShortcut=14749;

    @StyleableRes
    public static final int MenuItem_android_checkable=14750;

    @StyleableRes
    public static final int MenuItem_android_checked=14751;

    @StyleableRes
    public static final int MenuItem_android_enabled=14752;

    @StyleableRes
    public static final int MenuItem_android_icon=14753;

    @StyleableRes
    public static final int MenuItem_android_id=14754;

    @StyleableRes
    public static final int MenuItem_android_menuCategory=14755;

    @StyleableRes
    public static final int MenuItem_android_numericShortcut=14756;

    @StyleableRes
    public static final int MenuItem_android_onClick=14757;

    @StyleableRes
    public static final int MenuItem_android_orderInCategory=14758;

    @StyleableRes
    public static final int MenuItem_android_title=14759;

    @StyleableRes
    public static final int MenuItem_android_titleCondensed=14760;

    @StyleableRes
    public static final int MenuItem_android_visible=14761;

    @StyleableRes
    public static final int MenuItem_contentDescription=14762;

    @StyleableRes
    public static final int MenuItem_iconTint=14763;

    @StyleableRes
    public static final int MenuItem_iconTintMode=14764;

    @StyleableRes
    public static final int MenuItem_numericModifiers=14765;

    @StyleableRes
    public static final int MenuItem_showAsAction=14766;

    @StyleableRes
    public static final int MenuItem_tooltipText=14767;

    @StyleableRes
    public static final int MenuView_android_headerBackground=14768;

    @StyleableRes
    public static final int MenuView_android_horizontalDivider=14769;

    @StyleableRes
    public static final int MenuView_android_itemBackground=14770;

    @StyleableRes
    public static final int MenuView_android_itemIconDisabledAlpha=14771;

    @StyleableRes
    public static final int MenuView_android_itemTextAppearance=14772;

    @StyleableRes
    public static final int MenuView_android_verticalDivider=14773;

    @StyleableRes
    public static final int MenuView_android_windowAnimationStyle=14774;

    @StyleableRes
    public static final int MenuView_preserveIconSpacing=14775;

    @StyleableRes
    public static final int MenuView_subMenuArrow=14776;

    /**
     * The MockView_ entries run without gaps from 14777 to 14782. MonthLableView_ and MoreButton_
     * continue from 14783 up to 14788.
     */
    @StyleableRes
    public static final int MockView_mock_diagonalsColor=14777;

    @StyleableRes
    public static final int MockView_mock_label=14778;

    @StyleableRes
    public static final int MockView_mock_labelBackgroundColor=14779;

    @StyleableRes
    public static final int MockView_mock_labelColor=14780;

    @StyleableRes
    public static final int MockView_mock_showDiagonals=14781;

    @StyleableRes
    public static final int MockView_mock_showLabel=14782;

    /**
     * Names in this group are used exactly as spelled, including the cl_ prefix. Renaming a field
     * here breaks every reference to it at compile time.
     */
    @StyleableRes
    public static final int MonthLableView_cl_lableArr=14783;

    @StyleableRes
    public static final int MonthLableView_cl_lableTextColor=14784;

    @StyleableRes
    public static final int MonthLableView_cl_lableTextSize=14785;

    @StyleableRes
    public static final int MonthLableView_cl_lableWeekendTextColor=14786;

    @StyleableRes
    public static final int MoreButton_keyboard_btn=14787;

    @StyleableRes
    public static final int MoreButton_more_btn=14788;

    /**
     * The numbering jumps here, from 14788 on the line above to 14800. Everywhere else in this
     * class each value is exactly one more than the one before. Nothing here guarantees a
     * contiguous range, so code should not loop from the first value to the last and expect every
     * number in between to be assigned.
     */
    @StyleableRes
    public static final int MotionEffect_motionEffect_alpha=14800;

    @StyleableRes
    public static final int MotionEffect_motionEffect_end=14801;

    @StyleableRes
    public static final int MotionEffect_motionEffect_move=14802;

    @StyleableRes
    public static final int MotionEffect_motionEffect_start=14803;

    @StyleableRes
    public static final int MotionEffect_motionEffect_strict=14804;

    @StyleableRes
    public static final int MotionEffect_motionEffect_translationX=14805;

        /**
         * Names follow the pattern Styleable_attribute, and an android_ prefix marks a platform
         * attribute declared in that styleable. Fields are listed in plain character order of their
         * names, where uppercase letters and digits sort before the underscore. That is why
         * MotionEffect, MotionLabel and MotionTelltales come before Motion_.
         */
        @StyleableRes
        public static final int MotionEffect_motionEffect_translationY = 14806;
        @StyleableRes
        public static final int MotionEffect_motionEffect_viewTransition = 14807;
        @StyleableRes
        public static final int MotionHelper_onHide = 14808;
        @StyleableRes
        public static final int MotionHelper_onShow = 14809;
        /**
         * The MotionLabel group runs from 14810 to 14834 without gaps, which is 14834 - 14810 + 1
         * = 25 attributes. Within a group, values rise in the same order as the attribute names.
         */
        @StyleableRes
        public static final int MotionLabel_android_autoSizeTextType = 14810;
        @StyleableRes
        public static final int MotionLabel_android_fontFamily = 14811;
        @StyleableRes
        public static final int MotionLabel_android_gravity = 14812;
        @StyleableRes
        public static final int MotionLabel_android_shadowRadius = 14813;
        @StyleableRes
        public static final int MotionLabel_android_text = 14814;
        @StyleableRes
        public static final int MotionLabel_android_textColor = 14815;
        @StyleableRes
        public static final int MotionLabel_android_textSize = 14816;
        @StyleableRes
        public static final int MotionLabel_android_textStyle = 14817;
        @StyleableRes
        public static final int MotionLabel_android_typeface = 14818;
        @StyleableRes
        public static final int MotionLabel_borderRound = 14819;
        @StyleableRes
        public static final int MotionLabel_borderRoundPercent = 14820;
        @StyleableRes
        public static final int MotionLabel_scaleFromTextSize = 14821;
        @StyleableRes
        public static final int MotionLabel_textBackground = 14822;
        @StyleableRes
        public static final int MotionLabel_textBackgroundPanX = 14823;
        @StyleableRes
        public static final int MotionLabel_textBackgroundPanY = 14824;
        @StyleableRes
        public static final int MotionLabel_textBackgroundRotate = 14825;
        @StyleableRes
        public static final int MotionLabel_textBackgroundZoom = 14826;
        @StyleableRes
        public static final int MotionLabel_textOutlineColor = 14827;
        @StyleableRes
        public static final int MotionLabel_textOutlineThickness = 14828;
        @StyleableRes
        public static final int MotionLabel_textPanX = 14829;
        @StyleableRes
        public static final int MotionLabel_textPanY = 14830;
        @StyleableRes
        public static final int MotionLabel_textureBlurFactor = 14831;
        @StyleableRes
        public static final int MotionLabel_textureEffect = 14832;
        @StyleableRes
        public static final int MotionLabel_textureHeight = 14833;
        @StyleableRes
        public static final int MotionLabel_textureWidth = 14834;
        /**
         * The MotionLayout group (14835 to 14840) starts right after MotionLabel ends at 14834.
         * The groups next to each other here also continue one numbering.
         */
        @StyleableRes
        public static final int MotionLayout_applyMotionScene = 14835;
        @StyleableRes
        public static final int MotionLayout_currentState = 14836;
        @StyleableRes
        public static final int MotionLayout_layoutDescription = 14837;
        @StyleableRes
        public static final int MotionLayout_motionDebug = 14838;
        @StyleableRes
        public static final int MotionLayout_motionProgress = 14839;
        @StyleableRes
        public static final int MotionLayout_showPaths = 14840;
        @StyleableRes
        public static final int MotionScene_defaultDuration = 14841;
        @StyleableRes
        public static final int MotionScene_layoutDuringTransition = 14842;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailColor = 14843;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailScale = 14844;
        @StyleableRes
        public static final int MotionTelltales_telltales_velocityMode = 14845;
        /**
         * Declaration order is not numeric order. The Motion_ group holds 14789 to 14799, lower
         * than the MotionEffect values above, yet it is listed after MotionTelltales (14843 to
         * 14845). Code that assumes a later field has a larger value will go wrong at this point.
         */
        @StyleableRes
        public static final int Motion_animateCircleAngleTo = 14789;
        @StyleableRes
        public static final int Motion_animateRelativeTo = 14790;
        @StyleableRes
        public static final int Motion_animate_relativeTo = 14791;
        @StyleableRes
        public static final int Motion_drawPath = 14792;
        @StyleableRes
        public static final int Motion_motionPathRotate = 14793;
        @StyleableRes
        public static final int Motion_motionStagger = 14794;
        @StyleableRes
        public static final int Motion_pathMotionArc = 14795;
        @StyleableRes
        public static final int Motion_quantizeMotionInterpolator = 14796;
        @StyleableRes
        public static final int Motion_quantizeMotionPhase = 14797;
        @StyleableRes
        public static final int Motion_quantizeMotionSteps = 14798;
        @StyleableRes
        public static final int Motion_transitionEasing = 14799;
        /**
         * NavigationBarView, NavigationRailView and NavigationView reuse attribute names such as
         * elevation, itemBackground, headerLayout and menu. Each pairing gets its own constant,
         * for example elevation is 14847 here but 14862 under NavigationView. Read with the
         * constant whose prefix matches the styleable that was obtained.
         */
        @StyleableRes
        public static final int NavigationBarView_backgroundTint = 14846;
        @StyleableRes
        public static final int NavigationBarView_elevation = 14847;
        @StyleableRes
        public static final int NavigationBarView_itemBackground = 14848;
        @StyleableRes
        public static final int NavigationBarView_itemIconSize = 14849;
        @StyleableRes
        public static final int NavigationBarView_itemIconTint = 14850;
        @StyleableRes
        public static final int NavigationBarView_itemRippleColor = 14851;
        @StyleableRes
        public static final int NavigationBarView_itemTextAppearanceActive = 14852;
        @StyleableRes
        public static final int NavigationBarView_itemTextAppearanceInactive = 14853;
        @StyleableRes
        public static final int NavigationBarView_itemTextColor = 14854;
        @StyleableRes
        public static final int NavigationBarView_labelVisibilityMode = 14855;
        @StyleableRes
        public static final int NavigationBarView_menu = 14856;
        /**
         * NavigationRailView_headerLayout (14857) and NavigationView_headerLayout (14863) are
         * separate values even though the attribute name is the same.
         */
        @StyleableRes
        public static final int NavigationRailView_headerLayout = 14857;
        @StyleableRes
        public static final int NavigationRailView_menuGravity = 14858;
        /**
         * The android_ attributes of NavigationView (14859 to 14861) sort and number before its
         * own attributes such as elevation at 14862, following the name order.
         */
        @StyleableRes
        public static final int NavigationView_android_background = 14859;
        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 14860;
        @StyleableRes
        public static final int NavigationView_android_maxWidth = 14861;
        /**
         * This constant is not interchangeable with NavigationBarView_elevation (14847). Same
         * attribute, different styleable.
         */
        @StyleableRes
        public static final int NavigationView_elevation = 14862;
        @StyleableRes
        public static final int NavigationView_headerLayout = 14863;
        @StyleableRes
        public static final int NavigationView_itemBackground = 14864;
        @StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 14865;
        @StyleableRes
        public static final int NavigationView_itemIconPadding = 14866;
        @StyleableRes
        public static final int NavigationView_itemIconSize = 14867;
        @StyleableRes
        public static final int NavigationView_itemIconTint = 14868;
        @StyleableRes
        public static final int NavigationView_itemMaxLines = 14869;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearance = 14870;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearanceOverlay = 14871;
        @StyleableRes
        public static final int NavigationView_itemShapeFillColor = 14872;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetBottom = 14873;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetEnd = 14874;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetStart = 14875;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetTop = 14876;
        @StyleableRes
        public static final int NavigationView_itemTextAppearance = 14877;
        @StyleableRes
        public static final int NavigationView_itemTextColor = 14878;
        @StyleableRes
        public static final int NavigationView_menu = 14879;
        @StyleableRes
        public static final int NavigationView_shapeAppearance = 14880;
        @StyleableRes
        public static final int NavigationView_shapeAppearanceOverlay = 14881;
        @StyleableRes
        public static final int NineGridView_ngv_gridSpacing = 14882;
        @StyleableRes
        public static final int NineGridView_ngv_maxSize = 14883;
        @StyleableRes
        public static final int NineGridView_ngv_mode = 14884;
        @StyleableRes
        public static final int NineGridView_ngv_singleImageRatio = 14885;
        @StyleableRes
        public static final int NineGridView_ngv_singleImageSize = 14886;
        @StyleableRes
        public static final int NineGridView_ngv_twoImageRatio = 14887;
        @StyleableRes
        public static final int NineGridView_ngv_twoImageSize = 14888;
        @StyleableRes
        public static final int NoPaddingTextView_np_textSize = 14889;
        @StyleableRes
        public static final int OnClick_clickAction = 14890;
        @StyleableRes
        public static final int OnClick_targetId = 14891;
        @StyleableRes
        public static final int OnSwipe_autoCompleteMode = 14892;
        @StyleableRes
        public static final int OnSwipe_dragDirection = 14893;
        @StyleableRes
        public static final int OnSwipe_dragScale = 14894;
        @StyleableRes
        public static final int OnSwipe_dragThreshold = 14895;
        @StyleableRes
        public static final int OnSwipe_limitBoundsTo = 14896;
        @StyleableRes
        public static final int OnSwipe_maxAcceleration = 14897;
        @StyleableRes
        public static final int OnSwipe_maxVelocity = 14898;
        @StyleableRes
        public static final int OnSwipe_moveWhenScrollAtTop = 14899;
        @StyleableRes
        public static final int OnSwipe_nestedScrollFlags = 14900;
        @StyleableRes
        public static final int OnSwipe_onTouchUp = 14901;
        @StyleableRes
        public static final int OnSwipe_rotationCenterId = 14902;
        @StyleableRes
        public static final int OnSwipe_springBoundary = 14903;
        @StyleableRes
        public static final int OnSwipe_springDamping = 14904;
        @StyleableRes
        public static final int OnSwipe_springMass = 14905;
        @StyleableRes
        public static final int OnSwipe_springStiffness = 14906;
        @StyleableRes
        public static final int OnSwipe_springStopThreshold = 14907;
        @StyleableRes
        public static final int OnSwipe_touchAnchorId = 14908;
        @StyleableRes
        public static final int OnSwipe_touchAnchorSide = 14909;
        @StyleableRes
        public static final int OnSwipe_touchRegionId = 14910;
        @StyleableRes
        public static final int OrderServeView_osv_content = 14911;
        @StyleableRes
        public static final int OrderServeView_osv_hint = 14912;
        @StyleableRes
        public static final int OrderServeView_osv_serve = 14913;
        @StyleableRes
        public static final int OrderServeView_osv_show_arrow = 14914;
        @StyleableRes
        public static final int OrderServeView_osv_show_line = 14915;
        @StyleableRes
        public static final int OrderServeView_osv_show_must = 14916;
        @StyleableRes
        public static final int OrderServeView_osv_show_vehicle = 14917;
        @StyleableRes
        public static final int Overlay_mask_color = 14918;
        @StyleableRes
        public static final int Overlay_target_restrict_area_shape = 14919;
        @StyleableRes
        public static final int Overlay_target_restrict_circle_radius = 14920;
        @StyleableRes
        public static final int Overlay_target_restrict_rect_height = 14921;
        @StyleableRes
        public static final int Overlay_target_restrict_rect_round_radius = 14922;
        @StyleableRes
        public static final int Overlay_target_restrict_rect_width = 14923;
        /**
         * Because '2' sorts before '_', the PagerSlidingTabStrip2 group is listed first. Its
         * numbers are the higher run, 14946 to 14961 (16 attributes). The PagerSlidingTabStrip
         * group below holds 14924 to 14945 (22 attributes).
         */
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsDividerColor2 = 14946;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsDividerPaddingTopBottom2 = 14947;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsIndicatorBitmap = 14948;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsIndicatorColor2 = 14949;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsIndicatorHeight2 = 14950;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsScaleZoomMax2 = 14951;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsScrollOffset2 = 14952;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsShouldExpand2 = 14953;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsSmoothScrollWhenClickTab2 = 14954;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsTabBackground2 = 14955;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsTabPaddingLeftRight2 = 14956;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsTextAllCaps2 = 14957;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsTextSelectedColor2 = 14958;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsTextSize = 14959;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsUnderlineColor2 = 14960;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsUnderlineHeight2 = 14961;
        /**
         * This group numbers from 14924 and ends at 14945, with selectedTabTextColor last by name.
         * PagerSlidingTabStrip2 then continues at 14946, so the two groups touch in value even
         * though they are listed in the opposite order.
         */
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsDividerColor = 14924;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 14925;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 14926;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 14927;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsIndicatorPaddingLeftRight = 14928;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsIndicatorRadius = 14929;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsIndicatorTextDrawableCollapsedChecked = 14930;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsIndicatorTextDrawableCollapsedUnchecked = 14931;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsIndicatorTextDrawableExpendedChecked = 14932;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsIndicatorTextDrawableExpendedUnchecked = 14933;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsIndicatorWidth = 14934;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 14935;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 14936;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTabBackground = 14937;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 14938;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 14939;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTextGravityTop = 14940;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTextStyle = 14941;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTextStyleSelected = 14942;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 14943;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 14944;
        @StyleableRes
        public static final int PagerSlidingTabStrip_selectedTabTextColor = 14945;
        @StyleableRes
        public static final int PayPsdInputView_bottomLineColor = 14962;
        @StyleableRes
        public static final int PayPsdInputView_boxRadius = 14963;
        @StyleableRes
        public static final int PayPsdInputView_circleColor = 14964;
        @StyleableRes
        public static final int PayPsdInputView_divideLineColor = 14965;
        @StyleableRes
        public static final int PayPsdInputView_divideLineWidth = 14966;
        @StyleableRes
        public static final int PayPsdInputView_focusedColor = 14967;
        @StyleableRes
        public static final int PayPsdInputView_maxCount = 14968;
        @StyleableRes
        public static final int PayPsdInputView_psdType = 14969;
        @StyleableRes
        public static final int PayPsdInputView_rectAngle = 14970;
        @StyleableRes
        public static final int PickBoldTextView_pick_striking = 14971;
        @StyleableRes
        public static final int PictureLongScaleImageView_assetName = 14972;
        @StyleableRes
        public static final int PictureLongScaleImageView_panEnabled = 14973;
        @StyleableRes
        public static final int PictureLongScaleImageView_quickScaleEnabled = 14974;
        @StyleableRes
        public static final int PictureLongScaleImageView_src = 14975;
        @StyleableRes
        public static final int PictureLongScaleImageView_tileBackgroundColor = 14976;
        @StyleableRes
        public static final int PictureLongScaleImageView_zoomEnabled = 14977;
        @StyleableRes
        public static final int PointView_centerColor = 14978;
        @StyleableRes
        public static final int PointView_leftEyeColor = 14979;
        @StyleableRes
        public static final int PointView_mouthColor = 14980;
        @StyleableRes
        public static final int PointView_noseColor = 14981;
        @StyleableRes
        public static final int PointView_rightEyeColor = 14982;
        @StyleableRes
        public static final int PointView_size = 14983;
        @StyleableRes
        public static final int PopLayout_bulgeSize = 14984;
        @StyleableRes
        public static final int PopLayout_offsetSize = 14985;
        @StyleableRes
        public static final int PopLayout_radiusSize = 14986;
        @StyleableRes
        public static final int PopLayout_siteMode = 14987;
        /**
         * The PopupWindow group (14988 to 14990) is followed at 14991 by
         * PopupWindowBackgroundState. Names that share a prefix stay adjacent in both listing and
         * value here, because the longer name sorts after the shorter one.
         */
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 14988;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 14989;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 14990;
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 14991;
        @StyleableRes
        public static final int PreviewView_implementationMode = 14992;
        @StyleableRes
        public static final int PreviewView_scaleType = 14993;
        /**
         * PropertySet mixes platform attributes (android_alpha, android_visibility) with library
         * ones. Both kinds share one consecutive run, 14994 to 14998.
         */
        @StyleableRes
        public static final int PropertySet_android_alpha = 14994;
        @StyleableRes
        public static final int PropertySet_android_visibility = 14995;
        @StyleableRes
        public static final int PropertySet_layout_constraintTag = 14996;
        @StyleableRes
        public static final int PropertySet_motionProgress = 14997;
        @StyleableRes
        public static final int PropertySet_visibilityMode = 14998;
        @StyleableRes
        public static final int PullUpDragLayout_PullUpDrag_BottomBorderHeigth = 14999;
        @StyleableRes
        public static final int PullUpDragLayout_PullUpDrag_BottomView = 15000;
        @StyleableRes
        public static final int PullUpDragLayout_PullUpDrag_ContentView = 15001;
        /**
         * The RCAttrs corner constants (15004 to 15008) are separate values for the shared corner
         * and for each individual corner. Each one has to be read on its own.
         */
        @StyleableRes
        public static final int RCAttrs_rc_clip_background = 15002;
        @StyleableRes
        public static final int RCAttrs_rc_round_as_circle = 15003;
        @StyleableRes
        public static final int RCAttrs_rc_round_corner = 15004;
        @StyleableRes
        public static final int RCAttrs_rc_round_corner_bottom_left = 15005;
        @StyleableRes
        public static final int RCAttrs_rc_round_corner_bottom_right = 15006;
        @StyleableRes
        public static final int RCAttrs_rc_round_corner_top_left = 15007;
        @StyleableRes
        public static final int RCAttrs_rc_round_corner_top_right = 15008;
        @StyleableRes
        public static final int RCAttrs_rc_stroke_color = 15009;
        @StyleableRes
        public static final int RCAttrs_rc_stroke_width = 15010;
        @StyleableRes
        public static final int RadialViewGroup_materialCircleRadius = 15011;
        @StyleableRes
        public static final int RangeSlider_minSeparation = 15012;
        @StyleableRes
        public static final int RangeSlider_values = 15013;
        @StyleableRes
        public static final int RealtimeBlurView_realtimeBlurRadius = 15014;
        @StyleableRes
        public static final int RealtimeBlurView_realtimeDownsampleFactor = 15015;
        @StyleableRes
        public static final int RealtimeBlurView_realtimeOverlayColor = 15016;
        @StyleableRes
        public static final int RealtimeBlurView_xRadius = 15017;
        @StyleableRes
        public static final int RealtimeBlurView_yRadius = 15018;
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 15019;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 15020;
        /**
         * The RecyclerView group spans 15021 to 15033. Its three android_ attributes take the
         * lowest three values of the run.
         */
        @StyleableRes
        public static final int RecyclerView_android_clipToPadding = 15021;
        @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 15022;
        @StyleableRes
        public static final int RecyclerView_android_orientation = 15023;
        @StyleableRes
        public static final int RecyclerView_fastScrollEnabled = 15024;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 15025;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 15026;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 15027;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 15028;
        @StyleableRes
        public static final int RecyclerView_layoutManager = 15029;
        @StyleableRes
        public static final int RecyclerView_linearLayoutManager = 15030;
        @StyleableRes
        public static final int RecyclerView_reverseLayout = 15031;
        @StyleableRes
        public static final int RecyclerView_spanCount = 15032;
        @StyleableRes
        public static final int RecyclerView_stackFromEnd = 15033;
        @StyleableRes
        public static final int RippleBackground_rb_color = 15034;
        @StyleableRes
        public static final int RippleBackground_rb_duration = 15035;
        @StyleableRes
        public static final int RippleBackground_rb_radius = 15036;
        @StyleableRes
        public static final int RippleBackground_rb_repeatEnable = 15037;
        @StyleableRes
        public static final int RippleBackground_rb_rippleAmount = 15038;
        @StyleableRes
        public static final int RippleBackground_rb_scale = 15039;
        @StyleableRes
        public static final int RippleBackground_rb_strokeWidth = 15040;
        @StyleableRes
        public static final int RippleBackground_rb_type = 15041;
        @StyleableRes
        public static final int RoundAngleLayout_bottomLeftRadius = 15042;
        @StyleableRes
        public static final int RoundAngleLayout_bottomRightRadius = 15043;
        @StyleableRes
        public static final int RoundAngleLayout_roundradius = 15044;
        @StyleableRes
        public static final int RoundAngleLayout_topLeftRadius = 15045;
        @StyleableRes
        public static final int RoundAngleLayout_topRightRadius = 15046;
        @StyleableRes
        public static final int RoundImageView_riv_circle = 15047;
        @StyleableRes
        public static final int RoundImageView_riv_radius = 15048;
        /**
         * The RoundProgressBar group runs 15049 to 15054 and is the last run in this class. A new
         * attribute added by name order would shift the values of every field sorted after it.
         */
        @StyleableRes
        public static final int RoundProgressBar_countdown_textSize = 15049;
        @StyleableRes
        public static final int RoundProgressBar_imageMax = 15050;
        @StyleableRes
        public static final int RoundProgressBar_isProgressImage = 15051;
        @StyleableRes
        public static final int RoundProgressBar_max = 15052;
        @StyleableRes
        public static final int RoundProgressBar_pointRadius = 15053;
        @StyleableRes
        public static final int RoundProgressBar_pointWidth = 15054;

        /**
   * Each name is the owning group, an underscore, then the attribute, such as RoundProgressBar
   * then roundBgColor. The values run without gaps from 15055 up to 15321, one per field, in the
   * same order as the names. That gives 15321 - 15055 + 1 = 267 entries. Adding, removing or
   * reordering a field in the middle shifts every value after it, so the whole sequence has to
   * stay consistent.
   */
    /**
     * StyleableRes tells lint to treat this int as a styleable index, so passing it where another
     * resource kind is expected gets flagged. This is the first value in the run. The eight
     * RoundProgressBar fields take 15055 through 15062, and the next group starts at 15063.
     */
    @StyleableRes
    public static final int RoundProgressBar_roundBgColor = 15055;

    @StyleableRes
    public static final int RoundProgressBar_roundColor = 15056;

    @StyleableRes
    public static final int RoundProgressBar_roundProgressColor = 15057;

    @StyleableRes
    public static final int RoundProgressBar_roundWidth = 15058;

    @StyleableRes
    public static final int RoundProgressBar_roundtextSize = 15059;

    @StyleableRes
    public static final int RoundProgressBar_style = 15060;

    @StyleableRes
    public static final int RoundProgressBar_textColor = 15061;

    @StyleableRes
    public static final int RoundProgressBar_textIsDisplayable = 15062;

    /**
     * RoundRectProgressBar is its own group even though its name starts like RoundProgressBar. Its
     * five cbar fields take 15063 through 15067, right after the last RoundProgressBar value.
     */
    @StyleableRes
    public static final int RoundRectProgressBar_cbarFillColor = 15063;

    @StyleableRes
    public static final int RoundRectProgressBar_cbarOrientation = 15064;

    @StyleableRes
    public static final int RoundRectProgressBar_cbarProgressColor = 15065;

    @StyleableRes
    public static final int RoundRectProgressBar_cbarRoundColor = 15066;

    @StyleableRes
    public static final int RoundRectProgressBar_cbarStroke = 15067;

    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 15068;

    @StyleableRes
    public static final int ScrollLayout_allowHorizontalScroll = 15069;

    @StyleableRes
    public static final int ScrollLayout_exitOffset = 15070;

    @StyleableRes
    public static final int ScrollLayout_isSupportExit = 15071;

    @StyleableRes
    public static final int ScrollLayout_maxOffset = 15072;

    @StyleableRes
    public static final int ScrollLayout_minOffset = 15073;

    @StyleableRes
    public static final int ScrollLayout_mode = 15074;

    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 15075;

    /**
     * Fields with android_ after the group name refer to attributes in the android namespace
     * rather than ones the group declares itself. They still take the next number in the same run,
     * so 15076 follows 15075 with no separate range.
     */
    @StyleableRes
    public static final int SearchView_android_focusable = 15076;

    @StyleableRes
    public static final int SearchView_android_imeOptions = 15077;

    @StyleableRes
    public static final int SearchView_android_inputType = 15078;

    @StyleableRes
    public static final int SearchView_android_maxWidth = 15079;

    @StyleableRes
    public static final int SearchView_closeIcon = 15080;

    @StyleableRes
    public static final int SearchView_commitIcon = 15081;

    @StyleableRes
    public static final int SearchView_defaultQueryHint = 15082;

    @StyleableRes
    public static final int SearchView_goIcon = 15083;

    @StyleableRes
    public static final int SearchView_iconifiedByDefault = 15084;

    @StyleableRes
    public static final int SearchView_layout = 15085;

    @StyleableRes
    public static final int SearchView_queryBackground = 15086;

    @StyleableRes
    public static final int SearchView_queryHint = 15087;

    @StyleableRes
    public static final int SearchView_searchHintIcon = 15088;

    @StyleableRes
    public static final int SearchView_searchIcon = 15089;

    @StyleableRes
    public static final int SearchView_submitBackground = 15090;

    @StyleableRes
    public static final int SearchView_suggestionRowLayout = 15091;

    @StyleableRes
    public static final int SearchView_voiceIcon = 15092;

    @StyleableRes
    public static final int ShadeImageView_shadeRadio = 15093;

    @StyleableRes
    public static final int ShadeImageView_shadeWidth = 15094;

    @StyleableRes
    public static final int ShadowFrameLayout_angle = 15095;

    @StyleableRes
    public static final int ShadowFrameLayout_bindTextView = 15096;

    @StyleableRes
    public static final int ShadowFrameLayout_centerColor = 15097;

    @StyleableRes
    public static final int ShadowFrameLayout_clickable = 15098;

    /**
     * This group keeps a general cornerRadius next to four per-corner variants at 15100 through
     * 15103. Each one is a separate value, so code that reads them has to look up each constant on
     * its own.
     */
    @StyleableRes
    public static final int ShadowFrameLayout_cornerRadius = 15099;

    @StyleableRes
    public static final int ShadowFrameLayout_cornerRadius_leftBottom = 15100;

    @StyleableRes
    public static final int ShadowFrameLayout_cornerRadius_leftTop = 15101;

    @StyleableRes
    public static final int ShadowFrameLayout_cornerRadius_rightBottom = 15102;

    @StyleableRes
    public static final int ShadowFrameLayout_cornerRadius_rightTop = 15103;

    @StyleableRes
    public static final int ShadowFrameLayout_endColor = 15104;

    @StyleableRes
    public static final int ShadowFrameLayout_layoutBackground = 15105;

    /**
     * Both layoutBackground_clickFalse and layoutBackground_true exist next to the plain
     * layoutBackground. Each has its own number, and none is derived from another by an offset.
     */
    @StyleableRes
    public static final int ShadowFrameLayout_layoutBackground_clickFalse = 15106;

    @StyleableRes
    public static final int ShadowFrameLayout_layoutBackground_true = 15107;

    @StyleableRes
    public static final int ShadowFrameLayout_shadowColor = 15108;

    @StyleableRes
    public static final int ShadowFrameLayout_shadowHidden = 15109;

    @StyleableRes
    public static final int ShadowFrameLayout_shadowHiddenBottom = 15110;

    @StyleableRes
    public static final int ShadowFrameLayout_shadowHiddenLeft = 15111;

    @StyleableRes
    public static final int ShadowFrameLayout_shadowHiddenRight = 15112;

    @StyleableRes
    public static final int ShadowFrameLayout_shadowHiddenTop = 15113;

    @StyleableRes
    public static final int ShadowFrameLayout_shadowLimit = 15114;

    @StyleableRes
    public static final int ShadowFrameLayout_shadowOffsetX = 15115;

    @StyleableRes
    public static final int ShadowFrameLayout_shadowOffsetY = 15116;

    @StyleableRes
    public static final int ShadowFrameLayout_shadowSymmetry = 15117;

    @StyleableRes
    public static final int ShadowFrameLayout_startColor = 15118;

    @StyleableRes
    public static final int ShadowFrameLayout_strokeColor = 15119;

    @StyleableRes
    public static final int ShadowFrameLayout_strokeColor_true = 15120;

    @StyleableRes
    public static final int ShadowFrameLayout_strokeWith = 15121;

    @StyleableRes
    public static final int ShadowFrameLayout_text = 15122;

    @StyleableRes
    public static final int ShadowFrameLayout_textColor = 15123;

    @StyleableRes
    public static final int ShadowFrameLayout_textColor_true = 15124;

    @StyleableRes
    public static final int ShadowFrameLayout_text_true = 15125;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamily = 15126;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 15127;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyBottomRight = 15128;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyTopLeft = 15129;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyTopRight = 15130;

    @StyleableRes
    public static final int ShapeAppearance_cornerSize = 15131;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeBottomLeft = 15132;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeBottomRight = 15133;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeTopLeft = 15134;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeTopRight = 15135;

    @StyleableRes
    public static final int ShapeableImageView_contentPadding = 15136;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingBottom = 15137;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingEnd = 15138;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingLeft = 15139;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingRight = 15140;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingStart = 15141;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingTop = 15142;

    @StyleableRes
    public static final int ShapeableImageView_shapeAppearance = 15143;

    @StyleableRes
    public static final int ShapeableImageView_shapeAppearanceOverlay = 15144;

    @StyleableRes
    public static final int ShapeableImageView_strokeColor = 15145;

    @StyleableRes
    public static final int ShapeableImageView_strokeWidth = 15146;

    @StyleableRes
    public static final int ShimmerLayout_shimmer_angle = 15147;

    @StyleableRes
    public static final int ShimmerLayout_shimmer_animation_duration = 15148;

    @StyleableRes
    public static final int ShimmerLayout_shimmer_auto_start = 15149;

    @StyleableRes
    public static final int ShimmerLayout_shimmer_color = 15150;

    @StyleableRes
    public static final int ShimmerLayout_shimmer_gradient_center_color_width = 15151;

    @StyleableRes
    public static final int ShimmerLayout_shimmer_mask_width = 15152;

    @StyleableRes
    public static final int ShimmerLayout_shimmer_reverse_animation = 15153;

    /**
     * SimpleDraweeView has the largest group here, with 31 fields from 15154 through 15184. The
     * values are constant expressions, so they can be used as switch case labels. Two fields with
     * the same number would then fail to compile as duplicate labels, which is why every value
     * must stay unique.
     */
    @StyleableRes
    public static final int SimpleDraweeView_actualImageResource = 15154;

    @StyleableRes
    public static final int SimpleDraweeView_actualImageScaleType = 15155;

    @StyleableRes
    public static final int SimpleDraweeView_actualImageUri = 15156;

    @StyleableRes
    public static final int SimpleDraweeView_backgroundImage = 15157;

    @StyleableRes
    public static final int SimpleDraweeView_fadeDuration = 15158;

    @StyleableRes
    public static final int SimpleDraweeView_failureImage = 15159;

    @StyleableRes
    public static final int SimpleDraweeView_failureImageScaleType = 15160;

    @StyleableRes
    public static final int SimpleDraweeView_overlayImage = 15161;

    @StyleableRes
    public static final int SimpleDraweeView_placeholderImage = 15162;

    @StyleableRes
    public static final int SimpleDraweeView_placeholderImageScaleType = 15163;

    @StyleableRes
    public static final int SimpleDraweeView_pressedStateOverlayImage = 15164;

    @StyleableRes
    public static final int SimpleDraweeView_progressBarAutoRotateInterval = 15165;

    @StyleableRes
    public static final int SimpleDraweeView_progressBarImage = 15166;

    @StyleableRes
    public static final int SimpleDraweeView_progressBarImageScaleType = 15167;

    @StyleableRes
    public static final int SimpleDraweeView_retryImage = 15168;

    @StyleableRes
    public static final int SimpleDraweeView_retryImageScaleType = 15169;

    @StyleableRes
    public static final int SimpleDraweeView_roundAsCircle = 15170;

    @StyleableRes
    public static final int SimpleDraweeView_roundBottomEnd = 15171;

    @StyleableRes
    public static final int SimpleDraweeView_roundBottomLeft = 15172;

    @StyleableRes
    public static final int SimpleDraweeView_roundBottomRight = 15173;

    @StyleableRes
    public static final int SimpleDraweeView_roundBottomStart = 15174;

    @StyleableRes
    public static final int SimpleDraweeView_roundTopEnd = 15175;

    @StyleableRes
    public static final int SimpleDraweeView_roundTopLeft = 15176;

    @StyleableRes
    public static final int SimpleDraweeView_roundTopRight = 15177;

    @StyleableRes
    public static final int SimpleDraweeView_roundTopStart = 15178;

    @StyleableRes
    public static final int SimpleDraweeView_roundWithOverlayColor = 15179;

    @StyleableRes
    public static final int SimpleDraweeView_roundedCornerRadius = 15180;

    @StyleableRes
    public static final int SimpleDraweeView_roundingBorderColor = 15181;

    @StyleableRes
    public static final int SimpleDraweeView_roundingBorderPadding = 15182;

    @StyleableRes
    public static final int SimpleDraweeView_roundingBorderWidth = 15183;

    @StyleableRes
    public static final int SimpleDraweeView_viewAspectRatio = 15184;

    @StyleableRes
    public static final int SlideBottomLayout_handler_height = 15185;

    /**
     * The five android_ entries sort before haloColor because the names are in plain string order,
     * and upper-case letters in the names do not change that order. New fields must go where that
     * ordering puts them, and the numbers after them move up by one.
     */
    @StyleableRes
    public static final int Slider_android_enabled = 15186;

    @StyleableRes
    public static final int Slider_android_stepSize = 15187;

    @StyleableRes
    public static final int Slider_android_value = 15188;

    @StyleableRes
    public static final int Slider_android_valueFrom = 15189;

    @StyleableRes
    public static final int Slider_android_valueTo = 15190;

    @StyleableRes
    public static final int Slider_haloColor = 15191;

    @StyleableRes
    public static final int Slider_haloRadius = 15192;

    @StyleableRes
    public static final int Slider_labelBehavior = 15193;

    @StyleableRes
    public static final int Slider_labelStyle = 15194;

    @StyleableRes
    public static final int Slider_thumbColor = 15195;

    @StyleableRes
    public static final int Slider_thumbElevation = 15196;

    @StyleableRes
    public static final int Slider_thumbRadius = 15197;

    @StyleableRes
    public static final int Slider_thumbStrokeColor = 15198;

    @StyleableRes
    public static final int Slider_thumbStrokeWidth = 15199;

    @StyleableRes
    public static final int Slider_tickColor = 15200;

    @StyleableRes
    public static final int Slider_tickColorActive = 15201;

    @StyleableRes
    public static final int Slider_tickColorInactive = 15202;

    @StyleableRes
    public static final int Slider_tickVisible = 15203;

    @StyleableRes
    public static final int Slider_trackColor = 15204;

    @StyleableRes
    public static final int Slider_trackColorActive = 15205;

    @StyleableRes
    public static final int Slider_trackColorInactive = 15206;

    @StyleableRes
    public static final int Slider_trackHeight = 15207;

    /**
     * Snackbar and SnackbarLayout are separate groups. Snackbar's three fields end at 15210, and
     * SnackbarLayout starts at 15211.
     */
    @StyleableRes
    public static final int Snackbar_snackbarButtonStyle = 15208;

    @StyleableRes
    public static final int Snackbar_snackbarStyle = 15209;

    @StyleableRes
    public static final int Snackbar_snackbarTextViewStyle = 15210;

    @StyleableRes
    public static final int SnackbarLayout_actionTextColorAlpha = 15211;

    @StyleableRes
    public static final int SnackbarLayout_android_maxWidth = 15212;

    @StyleableRes
    public static final int SnackbarLayout_animationMode = 15213;

    @StyleableRes
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 15214;

    @StyleableRes
    public static final int SnackbarLayout_backgroundTint = 15215;

    @StyleableRes
    public static final int SnackbarLayout_backgroundTintMode = 15216;

    @StyleableRes
    public static final int SnackbarLayout_elevation = 15217;

    @StyleableRes
    public static final int SnackbarLayout_maxActionInlineWidth = 15218;

    @StyleableRes
    public static final int Spinner_android_dropDownWidth = 15219;

    @StyleableRes
    public static final int Spinner_android_entries = 15220;

    @StyleableRes
    public static final int Spinner_android_popupBackground = 15221;

    @StyleableRes
    public static final int Spinner_android_prompt = 15222;

    @StyleableRes
    public static final int Spinner_popupTheme = 15223;

    /**
     * State and StateListDrawable are again separate groups that only share a prefix. State has
     * only two fields, 15224 and 15225.
     */
    @StyleableRes
    public static final int State_android_id = 15224;

    @StyleableRes
    public static final int State_constraints = 15225;

    @StyleableRes
    public static final int StateListDrawable_android_constantSize = 15226;

    @StyleableRes
    public static final int StateListDrawable_android_dither = 15227;

    @StyleableRes
    public static final int StateListDrawable_android_enterFadeDuration = 15228;

    @StyleableRes
    public static final int StateListDrawable_android_exitFadeDuration = 15229;

    @StyleableRes
    public static final int StateListDrawable_android_variablePadding = 15230;

    @StyleableRes
    public static final int StateListDrawable_android_visible = 15231;

    @StyleableRes
    public static final int StateListDrawableItem_android_drawable = 15232;

    @StyleableRes
    public static final int StateSet_defaultState = 15233;

    @StyleableRes
    public static final int StrokeTextView_stroke_color = 15234;

    @StyleableRes
    public static final int StrokeTextView_stroke_width = 15235;

    @StyleableRes
    public static final int SwipeMenuLayout_contentViewId = 15236;

    /**
     * Read this flag by its own constant and do not infer it from a neighbouring value. Nothing
     * here ties it numerically to the other SwipeMenuLayout entries beyond their shared run.
     */
    @StyleableRes
    public static final int SwipeMenuLayout_ios = 15237;

    @StyleableRes
    public static final int SwipeMenuLayout_leftSwipe = 15238;

    @StyleableRes
    public static final int SwipeMenuLayout_leftViewId = 15239;

    @StyleableRes
    public static final int SwipeMenuLayout_rightViewId = 15240;

    @StyleableRes
    public static final int SwipeMenuLayout_swipeEnable = 15241;

    @StyleableRes
    public static final int SwitchButton_sb_background = 15242;

    @StyleableRes
    public static final int SwitchButton_sb_border_width = 15243;

    @StyleableRes
    public static final int SwitchButton_sb_button_color = 15244;

    @StyleableRes
    public static final int SwitchButton_sb_button_vertical_padding = 15245;

    @StyleableRes
    public static final int SwitchButton_sb_checked = 15246;

    @StyleableRes
    public static final int SwitchButton_sb_checked_color = 15247;

    @StyleableRes
    public static final int SwitchButton_sb_checkline_color = 15248;

    @StyleableRes
    public static final int SwitchButton_sb_checkline_width = 15249;

    @StyleableRes
    public static final int SwitchButton_sb_effect_duration = 15250;

    @StyleableRes
    public static final int SwitchButton_sb_enable_effect = 15251;

    @StyleableRes
    public static final int SwitchButton_sb_shadow_color = 15252;

    @StyleableRes
    public static final int SwitchButton_sb_shadow_effect = 15253;

    @StyleableRes
    public static final int SwitchButton_sb_shadow_offset = 15254;

    @StyleableRes
    public static final int SwitchButton_sb_shadow_radius = 15255;

    @StyleableRes
    public static final int SwitchButton_sb_show_indicator = 15256;

    @StyleableRes
    public static final int SwitchButton_sb_stroke_color = 15257;

    @StyleableRes
    public static final int SwitchButton_sb_uncheck_color = 15258;

    @StyleableRes
    public static final int SwitchButton_sb_uncheckcircle_color = 15259;

    @StyleableRes
    public static final int SwitchButton_sb_uncheckcircle_radius = 15260;

    @StyleableRes
    public static final int SwitchButton_sb_uncheckcircle_width = 15261;

    /**
     * SwitchCompat mixes android_ fields with its own. All fourteen of its fields sit together
     * from 15262 through 15275, because ordering within the group goes by the full name.
     */
    @StyleableRes
    public static final int SwitchCompat_android_textOff = 15262;

    @StyleableRes
    public static final int SwitchCompat_android_textOn = 15263;

    @StyleableRes
    public static final int SwitchCompat_android_thumb = 15264;

    @StyleableRes
    public static final int SwitchCompat_showText = 15265;

    @StyleableRes
    public static final int SwitchCompat_splitTrack = 15266;

    @StyleableRes
    public static final int SwitchCompat_switchMinWidth = 15267;

    @StyleableRes
    public static final int SwitchCompat_switchPadding = 15268;

    @StyleableRes
    public static final int SwitchCompat_switchTextAppearance = 15269;

    @StyleableRes
    public static final int SwitchCompat_thumbTextPadding = 15270;

    @StyleableRes
    public static final int SwitchCompat_thumbTint = 15271;

    @StyleableRes
    public static final int SwitchCompat_thumbTintMode = 15272;

    @StyleableRes
    public static final int SwitchCompat_track = 15273;

    @StyleableRes
    public static final int SwitchCompat_trackTint = 15274;

    @StyleableRes
    public static final int SwitchCompat_trackTintMode = 15275;

    @StyleableRes
    public static final int SwitchMaterial_useMaterialThemeColors = 15276;

    @StyleableRes
    public static final int SwitchView_hasShadow = 15277;

    @StyleableRes
    public static final int SwitchView_isOpened = 15278;

    @StyleableRes
    public static final int SwitchView_primaryColor = 15279;

    @StyleableRes
    public static final int SwitchView_primaryColorDark = 15280;

    @StyleableRes
    public static final int SynthesizedImageView_synthesized_default_image = 15281;

    @StyleableRes
    public static final int SynthesizedImageView_synthesized_image_bg = 15282;

    @StyleableRes
    public static final int SynthesizedImageView_synthesized_image_gap = 15283;

    @StyleableRes
    public static final int SynthesizedImageView_synthesized_image_size = 15284;

    @StyleableRes
    public static final int TabItem_android_icon = 15285;

    @StyleableRes
    public static final int TabItem_android_layout = 15286;

    @StyleableRes
    public static final int TabItem_android_text = 15287;

    @StyleableRes
    public static final int TabLayout_tabBackground = 15288;

    @StyleableRes
    public static final int TabLayout_tabContentStart = 15289;

    @StyleableRes
    public static final int TabLayout_tabGravity = 15290;

    @StyleableRes
    public static final int TabLayout_tabIconTint = 15291;

    @StyleableRes
    public static final int TabLayout_tabIconTintMode = 15292;

    @StyleableRes
    public static final int TabLayout_tabIndicator = 15293;

    @StyleableRes
    public static final int TabLayout_tabIndicatorAnimationDuration = 15294;

    @StyleableRes
    public static final int TabLayout_tabIndicatorAnimationMode = 15295;

    @StyleableRes
    public static final int TabLayout_tabIndicatorColor = 15296;

    @StyleableRes
    public static final int TabLayout_tabIndicatorFullWidth = 15297;

    @StyleableRes
    public static final int TabLayout_tabIndicatorGravity = 15298;

    @StyleableRes
    public static final int TabLayout_tabIndicatorHeight = 15299;

    @StyleableRes
    public static final int TabLayout_tabInlineLabel = 15300;

    @StyleableRes
    public static final int TabLayout_tabMaxWidth = 15301;

    @StyleableRes
    public static final int TabLayout_tabMinWidth = 15302;

    @StyleableRes
    public static final int TabLayout_tabMode = 15303;

    @StyleableRes
    public static final int TabLayout_tabPadding = 15304;

    @StyleableRes
    public static final int TabLayout_tabPaddingBottom = 15305;

    @StyleableRes
    public static final int TabLayout_tabPaddingEnd = 15306;

    @StyleableRes
    public static final int TabLayout_tabPaddingStart = 15307;

    @StyleableRes
    public static final int TabLayout_tabPaddingTop = 15308;

    @StyleableRes
    public static final int TabLayout_tabRippleColor = 15309;

    @StyleableRes
    public static final int TabLayout_tabSelectedTextColor = 15310;

    @StyleableRes
    public static final int TabLayout_tabTextAppearance = 15311;

    @StyleableRes
    public static final int TabLayout_tabTextColor = 15312;

    @StyleableRes
    public static final int TabLayout_tabUnboundedRipple = 15313;

    @StyleableRes
    public static final int TagLayout_is_single_choose = 15314;

    @StyleableRes
    public static final int TagLayout_leftAndRightSpace = 15315;

    @StyleableRes
    public static final int TagLayout_lineNum = 15316;

    @StyleableRes
    public static final int TagLayout_rowBg = 15317;

    @StyleableRes
    public static final int TagLayout_rowSelectColor = 15318;

    @StyleableRes
    public static final int TagLayout_rowSpace = 15319;

    @StyleableRes
    public static final int TagLayout_rowUnEnableColor = 15320;

    /**
     * This is the last value in the run, 15321. A field added after it would take 15322. An edit
     * anywhere above would shift this number, so compiled users of this field would then point at
     * a different attribute.
     */
    @StyleableRes
    public static final int TagLayout_rowUnSelectColor = 15321;

        /**
         * Entries are grouped by the text before the first underscore, such as TagLayout, Theme or
         * Toolbar. Within this block their values rise by exactly one per line, from 15322 to 15596.
         * That is 275 entries, which is 15596 - 15322 + 1. Being constant expressions, they can appear
         * in switch case labels and annotation arguments, where a non-final field would not compile.
         */
        /**
         * First value of the run. The line below is always this value plus one, so the nth field
         * carries 15322 + (n - 1). For example, the fifth field, TagLayout_text_size, is 15322 + 4
         * = 15326.
         */
        public static final int TagLayout_row_h = 15322;
        public static final int TagLayout_row_padding = 15323;
        public static final int TagLayout_tagHorizontalSpace = 15324;
        public static final int TagLayout_tagVerticalSpace = 15325;
        public static final int TagLayout_text_size = 15326;
        /**
         * TagsLayout is a separate prefix from TagLayout, though both have tagHorizontalSpace and
         * tagVerticalSpace. The values differ (15327 here versus 15324 above), so picking the
         * wrong prefix yields a different number without any compile error.
         */
        public static final int TagsLayout_tagHorizontalSpace = 15327;
        public static final int TagsLayout_tagVerticalSpace = 15328;
        /**
         * The android_ infix marks a separate constant from the un-prefixed one of the same tail.
         * TextAppearance_android_fontFamily is 15329, while TextAppearance_fontFamily further down
         * is 15341. Java does not treat them as interchangeable.
         */
        public static final int TextAppearance_android_fontFamily = 15329;
        public static final int TextAppearance_android_shadowColor = 15330;
        public static final int TextAppearance_android_shadowDx = 15331;
        public static final int TextAppearance_android_shadowDy = 15332;
        public static final int TextAppearance_android_shadowRadius = 15333;
        public static final int TextAppearance_android_textColor = 15334;
        public static final int TextAppearance_android_textColorHint = 15335;
        public static final int TextAppearance_android_textColorLink = 15336;
        public static final int TextAppearance_android_textFontWeight = 15337;
        public static final int TextAppearance_android_textSize = 15338;
        public static final int TextAppearance_android_textStyle = 15339;
        public static final int TextAppearance_android_typeface = 15340;
        public static final int TextAppearance_fontFamily = 15341;
        public static final int TextAppearance_fontVariationSettings = 15342;
        public static final int TextAppearance_textAllCaps = 15343;
        public static final int TextAppearance_textLocale = 15344;
        /**
         * TextEffects repeats several TextAppearance tails (fontFamily, shadowColor, textSize,
         * typeface) under different values. For example, TextEffects_android_textSize is 15351,
         * while TextAppearance_android_textSize is 15338.
         */
        public static final int TextEffects_android_fontFamily = 15345;
        public static final int TextEffects_android_shadowColor = 15346;
        public static final int TextEffects_android_shadowDx = 15347;
        public static final int TextEffects_android_shadowDy = 15348;
        public static final int TextEffects_android_shadowRadius = 15349;
        public static final int TextEffects_android_text = 15350;
        public static final int TextEffects_android_textSize = 15351;
        public static final int TextEffects_android_textStyle = 15352;
        public static final int TextEffects_android_typeface = 15353;
        public static final int TextEffects_borderRound = 15354;
        public static final int TextEffects_borderRoundPercent = 15355;
        public static final int TextEffects_textFillColor = 15356;
        public static final int TextEffects_textOutlineColor = 15357;
        public static final int TextEffects_textOutlineThickness = 15358;
        /**
         * This prefix has a single entry, so its value, 15359, sits directly between the
         * TextEffects and TextInputLayout runs.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 15359;
        /**
         * Largest group in this block: 65 entries, from 15360 to 15424.
         */
        public static final int TextInputLayout_android_enabled = 15360;
        public static final int TextInputLayout_android_hint = 15361;
        public static final int TextInputLayout_android_maxWidth = 15362;
        public static final int TextInputLayout_android_minWidth = 15363;
        public static final int TextInputLayout_android_textColorHint = 15364;
        public static final int TextInputLayout_boxBackgroundColor = 15365;
        public static final int TextInputLayout_boxBackgroundMode = 15366;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 15367;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 15368;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 15369;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 15370;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 15371;
        public static final int TextInputLayout_boxStrokeColor = 15372;
        public static final int TextInputLayout_boxStrokeErrorColor = 15373;
        public static final int TextInputLayout_boxStrokeWidth = 15374;
        public static final int TextInputLayout_boxStrokeWidthFocused = 15375;
        public static final int TextInputLayout_counterEnabled = 15376;
        public static final int TextInputLayout_counterMaxLength = 15377;
        public static final int TextInputLayout_counterOverflowTextAppearance = 15378;
        public static final int TextInputLayout_counterOverflowTextColor = 15379;
        public static final int TextInputLayout_counterTextAppearance = 15380;
        public static final int TextInputLayout_counterTextColor = 15381;
        public static final int TextInputLayout_endIconCheckable = 15382;
        public static final int TextInputLayout_endIconContentDescription = 15383;
        public static final int TextInputLayout_endIconDrawable = 15384;
        public static final int TextInputLayout_endIconMode = 15385;
        public static final int TextInputLayout_endIconTint = 15386;
        public static final int TextInputLayout_endIconTintMode = 15387;
        public static final int TextInputLayout_errorContentDescription = 15388;
        public static final int TextInputLayout_errorEnabled = 15389;
        public static final int TextInputLayout_errorIconDrawable = 15390;
        public static final int TextInputLayout_errorIconTint = 15391;
        public static final int TextInputLayout_errorIconTintMode = 15392;
        public static final int TextInputLayout_errorTextAppearance = 15393;
        public static final int TextInputLayout_errorTextColor = 15394;
        public static final int TextInputLayout_expandedHintEnabled = 15395;
        public static final int TextInputLayout_helperText = 15396;
        public static final int TextInputLayout_helperTextEnabled = 15397;
        public static final int TextInputLayout_helperTextTextAppearance = 15398;
        public static final int TextInputLayout_helperTextTextColor = 15399;
        public static final int TextInputLayout_hintAnimationEnabled = 15400;
        public static final int TextInputLayout_hintEnabled = 15401;
        public static final int TextInputLayout_hintTextAppearance = 15402;
        public static final int TextInputLayout_hintTextColor = 15403;
        public static final int TextInputLayout_passwordToggleContentDescription = 15404;
        public static final int TextInputLayout_passwordToggleDrawable = 15405;
        public static final int TextInputLayout_passwordToggleEnabled = 15406;
        public static final int TextInputLayout_passwordToggleTint = 15407;
        public static final int TextInputLayout_passwordToggleTintMode = 15408;
        public static final int TextInputLayout_placeholderText = 15409;
        public static final int TextInputLayout_placeholderTextAppearance = 15410;
        public static final int TextInputLayout_placeholderTextColor = 15411;
        public static final int TextInputLayout_prefixText = 15412;
        public static final int TextInputLayout_prefixTextAppearance = 15413;
        public static final int TextInputLayout_prefixTextColor = 15414;
        public static final int TextInputLayout_shapeAppearance = 15415;
        public static final int TextInputLayout_shapeAppearanceOverlay = 15416;
        public static final int TextInputLayout_startIconCheckable = 15417;
        public static final int TextInputLayout_startIconContentDescription = 15418;
        public static final int TextInputLayout_startIconDrawable = 15419;
        public static final int TextInputLayout_startIconTint = 15420;
        public static final int TextInputLayout_startIconTintMode = 15421;
        public static final int TextInputLayout_suffixText = 15422;
        public static final int TextInputLayout_suffixTextAppearance = 15423;
        public static final int TextInputLayout_suffixTextColor = 15424;
        /**
         * Theme runs from 15425 to 15532 and is distinct from ThemeEnforcement below. Code that
         * checks for a Theme_ prefix by string would also match neither, since these are field
         * names, not runtime strings.
         */
        public static final int Theme_actionBarDivider = 15425;
        public static final int Theme_actionBarItemBackground = 15426;
        public static final int Theme_actionBarPopupTheme = 15427;
        public static final int Theme_actionBarSize = 15428;
        public static final int Theme_actionBarSplitStyle = 15429;
        public static final int Theme_actionBarStyle = 15430;
        public static final int Theme_actionBarTabBarStyle = 15431;
        public static final int Theme_actionBarTabStyle = 15432;
        public static final int Theme_actionBarTabTextStyle = 15433;
        public static final int Theme_actionBarTheme = 15434;
        public static final int Theme_actionBarWidgetTheme = 15435;
        public static final int Theme_actionButtonStyle = 15436;
        public static final int Theme_actionDropDownStyle = 15437;
        public static final int Theme_actionMenuTextAppearance = 15438;
        public static final int Theme_actionMenuTextColor = 15439;
        public static final int Theme_actionModeBackground = 15440;
        public static final int Theme_actionModeCloseButtonStyle = 15441;
        public static final int Theme_actionModeCloseDrawable = 15442;
        public static final int Theme_actionModeCopyDrawable = 15443;
        public static final int Theme_actionModeCutDrawable = 15444;
        public static final int Theme_actionModeFindDrawable = 15445;
        public static final int Theme_actionModePasteDrawable = 15446;
        public static final int Theme_actionModePopupWindowStyle = 15447;
        public static final int Theme_actionModeSelectAllDrawable = 15448;
        public static final int Theme_actionModeShareDrawable = 15449;
        public static final int Theme_actionModeSplitBackground = 15450;
        public static final int Theme_actionModeStyle = 15451;
        public static final int Theme_actionModeWebSearchDrawable = 15452;
        public static final int Theme_actionOverflowButtonStyle = 15453;
        public static final int Theme_actionOverflowMenuStyle = 15454;
        public static final int Theme_activityChooserViewStyle = 15455;
        public static final int Theme_alertDialogButtonGroupStyle = 15456;
        public static final int Theme_alertDialogCenterButtons = 15457;
        public static final int Theme_alertDialogStyle = 15458;
        public static final int Theme_alertDialogTheme = 15459;
        /**
         * The two android_ entries are placed inside the Theme run rather than at its start. A
         * value cannot be found by assuming android_ names come first within a group.
         */
        public static final int Theme_android_windowAnimationStyle = 15460;
        public static final int Theme_android_windowIsFloating = 15461;
        public static final int Theme_autoCompleteTextViewStyle = 15462;
        public static final int Theme_borderlessButtonStyle = 15463;
        public static final int Theme_buttonBarButtonStyle = 15464;
        public static final int Theme_buttonBarNegativeButtonStyle = 15465;
        public static final int Theme_buttonBarNeutralButtonStyle = 15466;
        public static final int Theme_buttonBarPositiveButtonStyle = 15467;
        public static final int Theme_buttonBarStyle = 15468;
        public static final int Theme_buttonStyle = 15469;
        public static final int Theme_buttonStyleSmall = 15470;
        public static final int Theme_checkboxStyle = 15471;
        public static final int Theme_checkedTextViewStyle = 15472;
        public static final int Theme_colorAccent = 15473;
        public static final int Theme_colorButtonNormal = 15474;
        public static final int Theme_colorControlActivated = 15475;
        public static final int Theme_colorControlHighlight = 15476;
        public static final int Theme_colorControlNormal = 15477;
        public static final int Theme_colorPrimary = 15478;
        public static final int Theme_colorPrimaryDark = 15479;
        public static final int Theme_colorSwitchThumbNormal = 15480;
        public static final int Theme_controlBackground = 15481;
        public static final int Theme_dialogPreferredPadding = 15482;
        public static final int Theme_dialogTheme = 15483;
        public static final int Theme_dividerHorizontal = 15484;
        public static final int Theme_dividerVertical = 15485;
        public static final int Theme_dropDownListViewStyle = 15486;
        public static final int Theme_dropdownListPreferredItemHeight = 15487;
        public static final int Theme_editTextBackground = 15488;
        public static final int Theme_editTextColor = 15489;
        public static final int Theme_editTextStyle = 15490;
        public static final int Theme_homeAsUpIndicator = 15491;
        public static final int Theme_listChoiceBackgroundIndicator = 15492;
        public static final int Theme_listDividerAlertDialog = 15493;
        public static final int Theme_listPopupWindowStyle = 15494;
        public static final int Theme_listPreferredItemHeight = 15495;
        public static final int Theme_listPreferredItemHeightLarge = 15496;
        public static final int Theme_listPreferredItemHeightSmall = 15497;
        public static final int Theme_listPreferredItemPaddingLeft = 15498;
        public static final int Theme_listPreferredItemPaddingRight = 15499;
        public static final int Theme_panelBackground = 15500;
        public static final int Theme_panelMenuListTheme = 15501;
        public static final int Theme_panelMenuListWidth = 15502;
        public static final int Theme_popupMenuStyle = 15503;
        public static final int Theme_popupWindowStyle = 15504;
        public static final int Theme_radioButtonStyle = 15505;
        public static final int Theme_ratingBarStyle = 15506;
        public static final int Theme_searchViewStyle = 15507;
        public static final int Theme_selectableItemBackground = 15508;
        public static final int Theme_selectableItemBackgroundBorderless = 15509;
        public static final int Theme_spinnerDropDownItemStyle = 15510;
        public static final int Theme_spinnerStyle = 15511;
        public static final int Theme_switchStyle = 15512;
        public static final int Theme_textAppearanceLargePopupMenu = 15513;
        public static final int Theme_textAppearanceListItem = 15514;
        public static final int Theme_textAppearanceListItemSmall = 15515;
        public static final int Theme_textAppearanceSearchResultSubtitle = 15516;
        public static final int Theme_textAppearanceSearchResultTitle = 15517;
        public static final int Theme_textAppearanceSmallPopupMenu = 15518;
        public static final int Theme_textColorAlertDialogListItem = 15519;
        public static final int Theme_textColorSearchUrl = 15520;
        public static final int Theme_toolbarNavigationButtonStyle = 15521;
        public static final int Theme_toolbarStyle = 15522;
        public static final int Theme_windowActionBar = 15523;
        public static final int Theme_windowActionBarOverlay = 15524;
        public static final int Theme_windowActionModeOverlay = 15525;
        public static final int Theme_windowFixedHeightMajor = 15526;
        public static final int Theme_windowFixedHeightMinor = 15527;
        public static final int Theme_windowFixedWidthMajor = 15528;
        public static final int Theme_windowFixedWidthMinor = 15529;
        public static final int Theme_windowMinWidthMajor = 15530;
        public static final int Theme_windowMinWidthMinor = 15531;
        public static final int Theme_windowNoTitle = 15532;
        /**
         * ThemeEnforcement is its own prefix starting at 15533, directly after the last Theme
         * entry at 15532.
         */
        public static final int ThemeEnforcement_android_textAppearance = 15533;
        public static final int ThemeEnforcement_enforceMaterialTheme = 15534;
        public static final int ThemeEnforcement_enforceTextAppearance = 15535;
        /**
         * The tcv_ tails belong only to the TitleContentView prefix, covering seven values from
         * 15536 to 15542.
         */
        public static final int TitleContentView_tcv_content = 15536;
        public static final int TitleContentView_tcv_content_text_color = 15537;
        public static final int TitleContentView_tcv_icon_of_title = 15538;
        public static final int TitleContentView_tcv_title = 15539;
        public static final int TitleContentView_tcv_title_text_color = 15540;
        public static final int TitleContentView_tcv_width_between_icon_title = 15541;
        public static final int TitleContentView_tcv_width_between_title_content = 15542;
        /**
         * Toolbar_title (15564) and Toolbar_titleMargins (15570) are unrelated values, even though
         * one name extends the other.
         */
        public static final int Toolbar_android_gravity = 15543;
        public static final int Toolbar_android_minHeight = 15544;
        public static final int Toolbar_buttonGravity = 15545;
        public static final int Toolbar_collapseContentDescription = 15546;
        public static final int Toolbar_collapseIcon = 15547;
        public static final int Toolbar_contentInsetEnd = 15548;
        public static final int Toolbar_contentInsetEndWithActions = 15549;
        public static final int Toolbar_contentInsetLeft = 15550;
        public static final int Toolbar_contentInsetRight = 15551;
        public static final int Toolbar_contentInsetStart = 15552;
        public static final int Toolbar_contentInsetStartWithNavigation = 15553;
        public static final int Toolbar_logo = 15554;
        public static final int Toolbar_logoDescription = 15555;
        public static final int Toolbar_maxButtonHeight = 15556;
        public static final int Toolbar_menu = 15557;
        public static final int Toolbar_navigationContentDescription = 15558;
        public static final int Toolbar_navigationIcon = 15559;
        public static final int Toolbar_popupTheme = 15560;
        public static final int Toolbar_subtitle = 15561;
        public static final int Toolbar_subtitleTextAppearance = 15562;
        public static final int Toolbar_subtitleTextColor = 15563;
        public static final int Toolbar_title = 15564;
        public static final int Toolbar_titleMargin = 15565;
        public static final int Toolbar_titleMarginBottom = 15566;
        public static final int Toolbar_titleMarginEnd = 15567;
        public static final int Toolbar_titleMarginStart = 15568;
        public static final int Toolbar_titleMarginTop = 15569;
        public static final int Toolbar_titleMargins = 15570;
        public static final int Toolbar_titleTextAppearance = 15571;
        public static final int Toolbar_titleTextColor = 15572;
        public static final int Tooltip_android_layout_margin = 15573;
        public static final int Tooltip_android_minHeight = 15574;
        public static final int Tooltip_android_minWidth = 15575;
        public static final int Tooltip_android_padding = 15576;
        public static final int Tooltip_android_text = 15577;
        public static final int Tooltip_android_textAppearance = 15578;
        public static final int Tooltip_backgroundTint = 15579;
        /**
         * Transform and Transition below share no values. Transform ends at 15591, and Transition
         * starts at 15592.
         */
        public static final int Transform_android_elevation = 15580;
        public static final int Transform_android_rotation = 15581;
        public static final int Transform_android_rotationX = 15582;
        public static final int Transform_android_rotationY = 15583;
        public static final int Transform_android_scaleX = 15584;
        public static final int Transform_android_scaleY = 15585;
        public static final int Transform_android_transformPivotX = 15586;
        public static final int Transform_android_transformPivotY = 15587;
        public static final int Transform_android_translationX = 15588;
        public static final int Transform_android_translationY = 15589;
        public static final int Transform_android_translationZ = 15590;
        public static final int Transform_transformPivotTarget = 15591;
        public static final int Transition_android_id = 15592;
        public static final int Transition_autoTransition = 15593;
        public static final int Transition_constraintSetEnd = 15594;
        public static final int Transition_constraintSetStart = 15595;
        /**
         * Last value in this block, 15596. Java does not check that two constants hold different
         * numbers; a repeated value would compile silently. Every value shown here appears once,
         * and the field names cannot repeat within one class.
         */
        public static final int Transition_duration = 15596;
    /**
     * The five Transition_* fields begin the styleable range here. A new entry must not reuse a
     * number already taken in this class, or two names would share one value.
     */
    @StyleableRes
    public static final int Transition_layoutDuringTransition = 15597;
    @StyleableRes
    public static final int Transition_motionInterpolator = 15598;
    @StyleableRes
    public static final int Transition_pathMotionArc = 15599;
    @StyleableRes
    public static final int Transition_staggered = 15600;
    @StyleableRes
    public static final int Transition_transitionDisable = 15601;
    @StyleableRes
    public static final int Transition_transitionFlags = 15602;
    /**
     * The TwinklingRefreshLayout_* attributes run from 15603 to 15620 without gaps. Code that
     * branches on them with switch relies on each value being distinct.
     */
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_autoLoadMore = 15603;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_bottomView = 15604;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_bottom_height = 15605;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_enable_keepIView = 15606;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_enable_loadmore = 15607;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_enable_overscroll = 15608;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_enable_refresh = 15609;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_floatRefresh = 15610;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_head_height = 15611;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_headerView = 15612;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_max_bottom_height = 15613;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_max_head_height = 15614;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_overscroll_bottom_show = 15615;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_overscroll_height = 15616;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_overscroll_top_show = 15617;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_pureScrollMode_on = 15618;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_showLoadingWhenOverScroll = 15619;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_showRefreshingWhenOverScroll = 15620;
    /**
     * Single-attribute-style groups like UserIconView and VTSButton keep the same one-step
     * numbering as the larger groups. A group's size gives no hint of its position.
     */
    @StyleableRes
    public static final int UserIconView_default_image = 15621;
    @StyleableRes
    public static final int UserIconView_image_radius = 15622;
    @StyleableRes
    public static final int VTSButton_keyboard = 15623;
    @StyleableRes
    public static final int VTSButton_voice = 15624;
    @StyleableRes
    public static final int Variant_constraints = 15625;
    @StyleableRes
    public static final int Variant_region_heightLessThan = 15626;
    @StyleableRes
    public static final int Variant_region_heightMoreThan = 15627;
    @StyleableRes
    public static final int Variant_region_widthLessThan = 15628;
    @StyleableRes
    public static final int Variant_region_widthMoreThan = 15629;
    /**
     * View_android_theme and View_theme are separate constants, 15631 and 15634. The android_
     * prefix marks a distinct attribute name, so the two cannot be used interchangeably.
     */
    @StyleableRes
    public static final int View_android_focusable = 15630;
    @StyleableRes
    public static final int View_android_theme = 15631;
    @StyleableRes
    public static final int View_paddingEnd = 15632;
    @StyleableRes
    public static final int View_paddingStart = 15633;
    @StyleableRes
    public static final int View_theme = 15634;
    @StyleableRes
    public static final int ViewBackgroundHelper_android_background = 15635;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTint = 15636;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTintMode = 15637;
    @StyleableRes
    public static final int ViewPager2_android_orientation = 15638;
    @StyleableRes
    public static final int ViewStubCompat_android_id = 15639;
    @StyleableRes
    public static final int ViewStubCompat_android_inflatedId = 15640;
    @StyleableRes
    public static final int ViewStubCompat_android_layout = 15641;
    @StyleableRes
    public static final int ViewTransition_SharedValue = 15642;
    @StyleableRes
    public static final int ViewTransition_SharedValueId = 15643;
    @StyleableRes
    public static final int ViewTransition_android_id = 15644;
    @StyleableRes
    public static final int ViewTransition_clearsTag = 15645;
    @StyleableRes
    public static final int ViewTransition_duration = 15646;
    @StyleableRes
    public static final int ViewTransition_ifTagNotSet = 15647;
    @StyleableRes
    public static final int ViewTransition_ifTagSet = 15648;
    @StyleableRes
    public static final int ViewTransition_motionInterpolator = 15649;
    @StyleableRes
    public static final int ViewTransition_motionTarget = 15650;
    @StyleableRes
    public static final int ViewTransition_onStateTransition = 15651;
    @StyleableRes
    public static final int ViewTransition_pathMotionArc = 15652;
    @StyleableRes
    public static final int ViewTransition_setsTag = 15653;
    @StyleableRes
    public static final int ViewTransition_transitionDisable = 15654;
    @StyleableRes
    public static final int ViewTransition_upDuration = 15655;
    @StyleableRes
    public static final int ViewTransition_viewTransitionMode = 15656;
    /**
     * The WheelView_* names keep their spelling as is, e.g. maskHight and unitHight. Renaming a
     * field here breaks every class that refers to it by name.
     */
    @StyleableRes
    public static final int WheelView_isEnable = 15657;
    @StyleableRes
    public static final int WheelView_itemNumber = 15658;
    @StyleableRes
    public static final int WheelView_lineColor = 15659;
    @StyleableRes
    public static final int WheelView_lineHeight = 15660;
    @StyleableRes
    public static final int WheelView_maskHight = 15661;
    @StyleableRes
    public static final int WheelView_noEmpty = 15662;
    @StyleableRes
    public static final int WheelView_normalTextColor = 15663;
    @StyleableRes
    public static final int WheelView_normalTextSize = 15664;
    @StyleableRes
    public static final int WheelView_selectedTextColor = 15665;
    @StyleableRes
    public static final int WheelView_selectedTextSize = 15666;
    @StyleableRes
    public static final int WheelView_unitHight = 15667;
    /**
     * The easyVan_* group uses a lowercase prefix. Names are matched exactly, so easyVan and
     * EasyVan would be different identifiers.
     */
    @StyleableRes
    public static final int easyVan_colorNormal = 15668;
    @StyleableRes
    public static final int easyVan_colorPressed = 15669;
    @StyleableRes
    public static final int easyVan_colorRipple = 15670;
    @StyleableRes
    public static final int easyVan_colorSelected = 15671;
    @StyleableRes
    public static final int easyVan_country = 15672;
    @StyleableRes
    public static final int easyVan_endLat = 15673;
    @StyleableRes
    public static final int easyVan_endLong = 15674;
    @StyleableRes
    public static final int easyVan_infoCounterViewId = 15675;
    @StyleableRes
    public static final int easyVan_infoExpanded = 15676;
    @StyleableRes
    public static final int easyVan_infoLayout = 15677;
    @StyleableRes
    public static final int easyVan_outlineHeight = 15678;
    @StyleableRes
    public static final int easyVan_outlineRadius = 15679;
    @StyleableRes
    public static final int easyVan_outlineShape = 15680;
    @StyleableRes
    public static final int easyVan_outlineWidth = 15681;
    @StyleableRes
    public static final int easyVan_shadowSize = 15682;
    @StyleableRes
    public static final int easyVan_source = 15683;
    @StyleableRes
    public static final int easyVan_startLat = 15684;
    @StyleableRes
    public static final int easyVan_startLong = 15685;
    /**
     * include_constraintSet stands alone at 15686, between the easyVan_* and lib_third_* groups.
     * It belongs to neither of its neighbours.
     */
    @StyleableRes
    public static final int include_constraintSet = 15686;
    /**
     * Here the group name itself contains underscores, lib_third_AutoContainerLayout. The split
     * between group and attribute can't be read from underscores alone.
     */
    @StyleableRes
    public static final int lib_third_AutoContainerLayout_lib_third_auto_row = 15687;
    @StyleableRes
    public static final int lib_third_AutoContainerLayout_lib_third_is_divide = 15688;
    @StyleableRes
    public static final int pickerview_wheelview_dividerColor = 15689;
    @StyleableRes
    public static final int pickerview_wheelview_dividerWidth = 15690;
    @StyleableRes
    public static final int pickerview_wheelview_gravity = 15691;
    @StyleableRes
    public static final int pickerview_wheelview_lineSpacingMultiplier = 15692;
    @StyleableRes
    public static final int pickerview_wheelview_textColorCenter = 15693;
    @StyleableRes
    public static final int pickerview_wheelview_textColorOut = 15694;
    @StyleableRes
    public static final int pickerview_wheelview_textSize = 15695;
    /**
     * The ucrop_* constants likewise carry a multi-part group name. The AspectRatioTextView
     * entries (15696–15698) and the UCropView entries (15699–15711) sit back to back.
     */
    @StyleableRes
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 15696;
    @StyleableRes
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 15697;
    @StyleableRes
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 15698;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 15699;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 15700;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 15701;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_dimmed_color = 15702;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_frame_color = 15703;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 15704;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_color = 15705;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_column_count = 15706;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_row_count = 15707;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 15708;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_show_frame = 15709;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_show_grid = 15710;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 15711;
    /**
     * The wheel_* group is separate from WheelView_* above, despite the similar name. The two sets
     * of values do not overlap.
     */
    @StyleableRes
    public static final int wheel_lineSplitHeight = 15712;
    @StyleableRes
    public static final int wheel_splitLineColor = 15713;
    @StyleableRes
    public static final int wheel_textColorFirst = 15714;
    @StyleableRes
    public static final int wheel_textColorSecond = 15715;
    @StyleableRes
    public static final int wheel_textColorThird = 15716;
    @StyleableRes
    public static final int wheel_textGravity = 15717;
    @StyleableRes
    public static final int wheel_textSize = 15718;
    /**
     * Last styleable constant, 15719. A new one appended after it would take 15720, provided that
     * value is not used elsewhere in this class.
     */
    @StyleableRes
    public static final int wheel_textSizeSel = 15719;
    }

    public static final class style {
    /**
     * First style constant, 11800. Its entries are sorted by name, with uppercase and underscore
     * ordering deciding ties such as AnimationArrowDown before Animation_AppCompat_Dialog.
     */
    @StyleRes
    public static final int ActionSheetDialogAnimation = 11800;
    @StyleRes
    public static final int ActionSheetDialogStyle = 11801;
    @StyleRes
    public static final int ActivityTheme = 11802;
    /**
     * AlertDialog_AppCompat and Base_AlertDialog_AppCompat are different constants, 11803 and
     * 11834. The Base_ prefix is part of the name and changes the value.
     */
    @StyleRes
    public static final int AlertDialog_AppCompat = 11803;
    @StyleRes
    public static final int AlertDialog_AppCompat_Light = 11804;
    @StyleRes
    public static final int AndroidThemeColorAccentYellow = 11805;
    @StyleRes
    public static final int AnimBottom = 11806;
    @StyleRes
    public static final int Animation = 11807;
    @StyleRes
    public static final int AnimationArrowDown = 11808;
    @StyleRes
    public static final int AnimationArrowLeft = 11809;
    @StyleRes
    public static final int AnimationArrowNone = 11810;
    @StyleRes
    public static final int AnimationArrowRight = 11811;
    @StyleRes
    public static final int AnimationArrowUp = 11812;
    @StyleRes
    public static final int Animation_AppCompat_Dialog = 11813;
    @StyleRes
    public static final int Animation_AppCompat_DropDownUp = 11814;
    @StyleRes
    public static final int Animation_AppCompat_Tooltip = 11815;
    /**
     * The Animation_Catalyst_* entries sit in the same alphabetical run as the AppCompat and
     * Material animations. Their values follow on from 11815 without a gap.
     */
    @StyleRes
    public static final int Animation_Catalyst_LogBox = 11816;
    @StyleRes
    public static final int Animation_Catalyst_RedBox = 11817;
    @StyleRes
    public static final int Animation_Design_BottomSheetDialog = 11818;
    @StyleRes
    public static final int Animation_MaterialComponents_BottomSheetDialog = 11819;
    /**
     * AppTheme, AppThemeTranslucent and AppTheme_NoActionBar are three separate constants, 11820
     * to 11822. Only the last contains a dot-derived underscore.
     */
    @StyleRes
    public static final int AppTheme = 11820;
    @StyleRes
    public static final int AppThemeTranslucent = 11821;
    @StyleRes
    public static final int AppTheme_NoActionBar = 11822;
    @StyleRes
    public static final int App_Common_ProgressBar = 11823;
    @StyleRes
    public static final int App_Common_Toolbar = 11824;
    @StyleRes
    public static final int App_HalfWindowTranslationStyle = 11825;
    @StyleRes
    public static final int App_WindowTranslationStyle = 11826;
    @StyleRes
    public static final int BaseDialog = 11827;
    @StyleRes
    public static final int BaseDialogParentBlackBottomButton = 11828;
    @StyleRes
    public static final int BaseItemTextViewContent = 11829;
    @StyleRes
    public static final int BaseItemTextViewTitle = 11830;
    @StyleRes
    public static final int BaseParentBottomButton = 11831;
    @StyleRes
    public static final int BaseParentBottomButtonBlue = 11832;
    @StyleRes
    public static final int BaseParentMainColorBottomButton = 11833;
    @StyleRes
    public static final int Base_AlertDialog_AppCompat = 11834;
    @StyleRes
    public static final int Base_AlertDialog_AppCompat_Light = 11835;
    @StyleRes
    public static final int Base_Animation_AppCompat_Dialog = 11836;
    @StyleRes
    public static final int Base_Animation_AppCompat_DropDownUp = 11837;
    @StyleRes
    public static final int Base_Animation_AppCompat_Tooltip = 11838;
    @StyleRes
    public static final int Base_CardView = 11839;
    @StyleRes
    public static final int Base_DialogWindowTitleBackground_AppCompat = 11840;
    @StyleRes
    public static final int Base_DialogWindowTitle_AppCompat = 11841;
    /**
     * The Base_MaterialAlertDialog_* title entries occupy 11842–11844. Each refers to a distinct
     * style, even though their names share a long prefix.
     */
    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 11842;
    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 11843;
    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 11844;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat = 11845;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body1 = 11846;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body2 = 11847;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Button = 11848;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Caption = 11849;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display1 = 11850;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display2 = 11851;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display3 = 11852;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display4 = 11853;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Headline = 11854;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Inverse = 11855;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large = 11856;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 11857;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 11858;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 11859;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium = 11860;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 11861;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Menu = 11862;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult = 11863;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 11864;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 11865;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small = 11866;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 11867;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead = 11868;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 11869;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title = 11870;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 11871;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Tooltip = 11872;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 11873;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 11874;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 11875;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 11876;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 11877;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 11878;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 11879;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 11880;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 11881;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 11882;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 11883;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 11884;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 11885;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 11886;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 11887;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 11888;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 11889;
    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Badge = 11890;
    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Button = 11891;
    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 11892;
    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 11893;
    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 11894;
    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 11895;
    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 11896;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat = 11897;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 11898;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark = 11899;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 11900;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 11901;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 11902;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Light = 11903;
    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 11904;
    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 11905;
    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 11906;
    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 11907;
    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 11908;
    @StyleRes
    public static final int Base_Theme_AppCompat = 11909;
    @StyleRes
    public static final int Base_Theme_AppCompat_CompactMenu = 11910;
    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog = 11911;
    @StyleRes
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 11912;
    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_Alert = 11913;
    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 11914;
    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 11915;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light = 11916;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 11917;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog = 11918;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 11919;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 11920;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 11921;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 11922;
    @StyleRes
    public static final int Base_Theme_MaterialComponents = 11923;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Bridge = 11924;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_CompactMenu = 11925;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog = 11926;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 11927;
    /**
     * Last style constant, 11928. Since every number here is inlined wherever it is read,
     * renumbering this class means recompiling every class that refers to these fields.
     */
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 11928;

        /**
         * The names are in plain character order, and each value is one more than the one before. The
         * shown range runs from 11929 to 12170 with no gaps or repeats, so each id names exactly one
         * style entry.
         */
        /**
         * StyleRes lets lint flag code that passes one of these ints where a different kind of
         * resource id is expected. The values are ordinary ints, and the compiler does not enforce
         * that check.
         */
        @androidx.annotation.StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 11929;
        @androidx.annotation.StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 11930;
        @androidx.annotation.StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 11931;
        @androidx.annotation.StyleRes
        public static final int Base_Theme_MaterialComponents_Light = 11932;
        @androidx.annotation.StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 11933;
        @androidx.annotation.StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 11934;
        @androidx.annotation.StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 11935;
        @androidx.annotation.StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 11936;
        @androidx.annotation.StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 11937;
        @androidx.annotation.StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 11938;
        @androidx.annotation.StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 11939;
        @androidx.annotation.StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 11940;
        @androidx.annotation.StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 11941;
        @androidx.annotation.StyleRes
        public static final int Base_Theme_NoActionBar = 11942;
        @androidx.annotation.StyleRes
        public static final int Base_Translucent = 11943;
        @androidx.annotation.StyleRes
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 11944;
        @androidx.annotation.StyleRes
        public static final int Base_V11_Theme_AppCompat_Dialog = 11945;
        @androidx.annotation.StyleRes
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 11946;
        @androidx.annotation.StyleRes
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 11947;
        @androidx.annotation.StyleRes
        public static final int Base_V12_Widget_AppCompat_EditText = 11948;
        @androidx.annotation.StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 11949;
        @androidx.annotation.StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 11950;
        @androidx.annotation.StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 11951;
        @androidx.annotation.StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 11952;
        @androidx.annotation.StyleRes
        public static final int Base_V14_Theme_MaterialComponents = 11953;
        @androidx.annotation.StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 11954;
        @androidx.annotation.StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 11955;
        @androidx.annotation.StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 11956;
        @androidx.annotation.StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light = 11957;
        @androidx.annotation.StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 11958;
        @androidx.annotation.StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 11959;
        @androidx.annotation.StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 11960;
        @androidx.annotation.StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 11961;
        @androidx.annotation.StyleRes
        public static final int Base_V14_Widget_Design_AppBarLayout = 11962;
        @androidx.annotation.StyleRes
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 11963;
        @androidx.annotation.StyleRes
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 11964;
        @androidx.annotation.StyleRes
        public static final int Base_V21_Theme_AppCompat = 11965;
        @androidx.annotation.StyleRes
        public static final int Base_V21_Theme_AppCompat_Dialog = 11966;
        @androidx.annotation.StyleRes
        public static final int Base_V21_Theme_AppCompat_Light = 11967;
        @androidx.annotation.StyleRes
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 11968;
        @androidx.annotation.StyleRes
        public static final int Base_V21_Theme_MaterialComponents = 11969;
        @androidx.annotation.StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 11970;
        @androidx.annotation.StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light = 11971;
        @androidx.annotation.StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 11972;
        @androidx.annotation.StyleRes
        public static final int Base_V21_Widget_Design_AppBarLayout = 11973;
        @androidx.annotation.StyleRes
        public static final int Base_V22_Theme_AppCompat = 11974;
        @androidx.annotation.StyleRes
        public static final int Base_V22_Theme_AppCompat_Light = 11975;
        @androidx.annotation.StyleRes
        public static final int Base_V23_Theme_AppCompat = 11976;
        @androidx.annotation.StyleRes
        public static final int Base_V23_Theme_AppCompat_Light = 11977;
        @androidx.annotation.StyleRes
        public static final int Base_V26_Theme_AppCompat = 11978;
        @androidx.annotation.StyleRes
        public static final int Base_V26_Theme_AppCompat_Light = 11979;
        @androidx.annotation.StyleRes
        public static final int Base_V26_Widget_AppCompat_Toolbar = 11980;
        @androidx.annotation.StyleRes
        public static final int Base_V26_Widget_Design_AppBarLayout = 11981;
        @androidx.annotation.StyleRes
        public static final int Base_V28_Theme_AppCompat = 11982;
        @androidx.annotation.StyleRes
        public static final int Base_V28_Theme_AppCompat_Light = 11983;
        @androidx.annotation.StyleRes
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 11984;
        @androidx.annotation.StyleRes
        public static final int Base_V7_Theme_AppCompat = 11985;
        @androidx.annotation.StyleRes
        public static final int Base_V7_Theme_AppCompat_Dialog = 11986;
        @androidx.annotation.StyleRes
        public static final int Base_V7_Theme_AppCompat_Light = 11987;
        @androidx.annotation.StyleRes
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 11988;
        @androidx.annotation.StyleRes
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 11989;
        @androidx.annotation.StyleRes
        public static final int Base_V7_Widget_AppCompat_EditText = 11990;
        @androidx.annotation.StyleRes
        public static final int Base_V7_Widget_AppCompat_Toolbar = 11991;
        /**
         * The underscore sorts after capital letters here, so ButterBar_AlertDialog gets 12005 and
         * Button_Borderless gets 12006. A new name has to follow the same ordering to keep values
         * rising with the names.
         */
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ActionBar = 11992;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 11993;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 11994;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 11995;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 11996;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ActionButton = 11997;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 11998;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 11999;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ActionMode = 12000;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ActivityChooserView = 12001;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 12002;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Button = 12003;
        /**
         * ButtonBar, at 12004, sits between Button at 12003 and Button_Borderless at 12006. This
         * is because 'B' sorts before '_' in character order, even though Button_ reads like the
         * longer family.
         */
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar = 12004;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 12005;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless = 12006;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 12007;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 12008;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Button_Colored = 12009;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Button_Small = 12010;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 12011;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 12012;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 12013;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 12014;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 12015;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 12016;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_EditText = 12017;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ImageButton = 12018;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar = 12019;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 12020;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 12021;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 12022;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 12023;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 12024;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 12025;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 12026;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ListMenuView = 12027;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ListPopupWindow = 12028;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ListView = 12029;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ListView_DropDown = 12030;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ListView_Menu = 12031;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu = 12032;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 12033;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_PopupWindow = 12034;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar = 12035;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 12036;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_RatingBar = 12037;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 12038;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Small = 12039;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_SearchView = 12040;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 12041;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_SeekBar = 12042;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 12043;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Spinner = 12044;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 12045;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_TextView = 12046;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 12047;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Toolbar = 12048;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 12049;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_Design_AppBarLayout = 12050;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_Design_TabLayout = 12051;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 12052;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 12053;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_Chip = 12054;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 12055;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu = 12056;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 12057;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 12058;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 12059;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_Slider = 12060;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_Snackbar = 12061;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 12062;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 12063;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_TextView = 12064;
        /**
         * The Base_ family ends at 12064, and the next name in character order takes 12065. The
         * series keeps going without a gap across the family boundary.
         */
        @androidx.annotation.StyleRes
        public static final int BottomDialog = 12065;
        @androidx.annotation.StyleRes
        public static final int BottomInAndOutStyle = 12066;
        @androidx.annotation.StyleRes
        public static final int BottomToTopAnim = 12067;
        /**
         * This name and the next one are used exactly as spelled. Any lookup by name has to match
         * this spelling, not a corrected one.
         */
        @androidx.annotation.StyleRes
        public static final int BottomViewTheme_Defalut = 12068;
        @androidx.annotation.StyleRes
        public static final int BottomViewTheme_Defalut_With_WindowSoft = 12069;
        @androidx.annotation.StyleRes
        public static final int ButtonBorderLess = 12070;
        @androidx.annotation.StyleRes
        public static final int CalendarDatePickerDialog = 12071;
        @androidx.annotation.StyleRes
        public static final int CalendarDatePickerStyle = 12072;
        @androidx.annotation.StyleRes
        public static final int CardView = 12073;
        @androidx.annotation.StyleRes
        public static final int CardView_Dark = 12074;
        @androidx.annotation.StyleRes
        public static final int CardView_Light = 12075;
        @androidx.annotation.StyleRes
        public static final int Common_UI_Text = 12076;
        @androidx.annotation.StyleRes
        public static final int Common_UI_Text_ToolbarTitle = 12077;
        @androidx.annotation.StyleRes
        public static final int CustomerDialog = 12078;
        @androidx.annotation.StyleRes
        public static final int DarkActionBar_Slide = 12079;
        @androidx.annotation.StyleRes
        public static final int DarkActionBar_Slide_Animation = 12080;
        @androidx.annotation.StyleRes
        public static final int Dialog = 12081;
        @androidx.annotation.StyleRes
        public static final int DialogAnimationFade = 12082;
        @androidx.annotation.StyleRes
        public static final int DialogAnimationSlide = 12083;
        @androidx.annotation.StyleRes
        public static final int DialogTheme = 12084;
        /**
         * Dialog_Fullscreen comes after DialogTheme, at 12085 against 12084, because 'T' sorts
         * before '_'. A name's position depends on its characters, not on how the words group.
         */
        @androidx.annotation.StyleRes
        public static final int Dialog_Fullscreen = 12085;
        @androidx.annotation.StyleRes
        public static final int Dialog_Fullscreen_1 = 12086;
        @androidx.annotation.StyleRes
        public static final int DividerHorizontal = 12087;
        @androidx.annotation.StyleRes
        public static final int DividerVertical = 12088;
        @androidx.annotation.StyleRes
        public static final int EasyDialogTheme = 12089;
        @androidx.annotation.StyleRes
        public static final int EmptyTheme = 12090;
        @androidx.annotation.StyleRes
        public static final int EuserEasyDialogTheme = 12091;
        @androidx.annotation.StyleRes
        public static final int FullScreenTranslucentTheme = 12092;
        @androidx.annotation.StyleRes
        public static final int HllBtnStyle = 12093;
        /**
         * The Hll_Design_ names take one long run of consecutive ids, starting here at 12094. New
         * entries in this family move the ids of every later Hll_Design_ style too.
         */
        @androidx.annotation.StyleRes
        public static final int Hll_Design_BottomSheet_Default = 12094;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_BottomSheet_DefaultEuser = 12095;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_BottomSheet_Default_Transparent = 12096;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_BottomSheet_Translucent = 12097;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_BottomSheet_Translucent_Transparent = 12098;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_Basic = 12099;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_BasicRed = 12100;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_BasicRed_Enable = 12101;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_Basic_Enable = 12102;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_Outline = 12103;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_OutlineBlack = 12104;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_OutlineBlack_Enable = 12105;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_OutlineWeak = 12106;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_OutlineWeak_Enable = 12107;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_Outline_Enable = 12108;
        /**
         * The four Size_ entries are consecutive, from Big at 12109 to Small at 12112. Their order
         * follows the spelling, Big, Middle, Mini, Small, and not their size.
         */
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_Size_Big = 12109;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_Size_Middle = 12110;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_Size_Mini = 12111;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_Size_Small = 12112;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Dialog_Base = 12113;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Dialog_Default = 12114;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Dialog_Design = 12115;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Dialog_DialogWindowTitleBackground = 12116;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Dialog_Loading = 12117;
        /**
         * The ImageView_ entries follow the same pattern as the button sizes. Base is at 12118,
         * and Big, Middle, Mini and Small follow at 12119 to 12122.
         */
        @androidx.annotation.StyleRes
        public static final int Hll_Design_ImageView_Base = 12118;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_ImageView_Big = 12119;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_ImageView_Middle = 12120;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_ImageView_Mini = 12121;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_ImageView_Small = 12122;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Tab_Base = 12123;
        /**
         * Each text size name is followed by Bold and Regular, and each of those by Deep, Normal,
         * Tint and Weak. A full size group is therefore eight consecutive ids. For example, Big
         * runs from 12124 to 12131, and Bigger from 12132 to 12139.
         */
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Big_Bold_Deep = 12124;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Big_Bold_Normal = 12125;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Big_Bold_Tint = 12126;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Big_Bold_Weak = 12127;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Big_Regular_Deep = 12128;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Big_Regular_Normal = 12129;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Big_Regular_Tint = 12130;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Big_Regular_Weak = 12131;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Bigger_Bold_Deep = 12132;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Bigger_Bold_Normal = 12133;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Bigger_Bold_Tint = 12134;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Bigger_Bold_Weak = 12135;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Bigger_Regular_Deep = 12136;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Bigger_Regular_Normal = 12137;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Bigger_Regular_Tint = 12138;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Bigger_Regular_Weak = 12139;
        /**
         * Text_Bold_Base is not part of any size group. It takes 12140 only because "Bold" sorts
         * between "Bigger" and "Huge", so it sits between two eight-id groups.
         */
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Bold_Base = 12140;
        /**
         * After Text_Bold_Base, the eight-id pattern resumes. Huge runs from 12141 to 12148, Large
         * from 12149 to 12156, and Max from 12157 to 12164.
         */
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Huge_Bold_Deep = 12141;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Huge_Bold_Normal = 12142;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Huge_Bold_Tint = 12143;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Huge_Bold_Weak = 12144;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Huge_Regular_Deep = 12145;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Huge_Regular_Normal = 12146;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Huge_Regular_Tint = 12147;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Huge_Regular_Weak = 12148;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Large_Bold_Deep = 12149;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Large_Bold_Normal = 12150;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Large_Bold_Tint = 12151;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Large_Bold_Weak = 12152;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Large_Regular_Deep = 12153;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Large_Regular_Normal = 12154;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Large_Regular_Tint = 12155;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Large_Regular_Weak = 12156;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Max_Bold_Deep = 12157;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Max_Bold_Normal = 12158;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Max_Bold_Tint = 12159;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Max_Bold_Weak = 12160;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Max_Regular_Deep = 12161;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Max_Regular_Normal = 12162;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Max_Regular_Tint = 12163;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Max_Regular_Weak = 12164;
        /**
         * Middle follows Max in character order and starts at 12165. Within it, Bold again comes
         * before Regular, and Deep, Normal, Tint and Weak keep the same order as in the other
         * sizes.
         */
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Middle_Bold_Deep = 12165;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Middle_Bold_Normal = 12166;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Middle_Bold_Tint = 12167;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Middle_Bold_Weak = 12168;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Middle_Regular_Deep = 12169;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Middle_Regular_Normal = 12170;

        /**
         * <p>
         * Style 资源类.
         * </p>
         */
        @StyleRes public static final int Widget_Design_CoordinatorLayout = 12648;

        @StyleRes public static final int Widget_Design_FloatingActionButton = 12649;

        @StyleRes public static final int Widget_Design_NavigationView = 12650;

        @StyleRes public static final int Widget_Design_ScrimInsetsFrameLayout = 12651;

        @StyleRes public static final int Widget_Design_Snackbar = 12652;

        @StyleRes public static final int Widget_Design_TabLayout = 12653;

        @StyleRes public static final int Widget_Design_TextInputEditText = 12654;

        @StyleRes public static final int Widget_Design_TextInputLayout = 12655;

        @StyleRes public static final int Widget_MaterialComponents_ActionBar_Primary = 12656;

        @StyleRes public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 12657;

        @StyleRes public static final int Widget_MaterialComponents_ActionBar_Solid = 12658;

        @StyleRes public static final int Widget_MaterialComponents_ActionBar_Surface = 12659;

        @StyleRes public static final int Widget_MaterialComponents_AppBarLayout_Primary = 12660;

        @StyleRes public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 12661;

        @StyleRes public static final int Widget_MaterialComponents_AppBarLayout_Surface = 12662;

        @StyleRes public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 12663;

        @StyleRes public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 12664;

        @StyleRes public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 12665;

        @StyleRes public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 12666;

        @StyleRes public static final int Widget_MaterialComponents_Badge = 12667;

        @StyleRes public static final int Widget_MaterialComponents_BottomAppBar = 12668;

        @StyleRes public static final int Widget_MaterialComponents_BottomAppBar_Colored = 12669;

        @StyleRes public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 12670;

        @StyleRes public static final int Widget_MaterialComponents_BottomNavigationView = 12671;

        @StyleRes public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 12672;

        @StyleRes public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 12673;

        @StyleRes public static final int Widget_MaterialComponents_BottomSheet = 12674;

        @StyleRes public static final int Widget_MaterialComponents_BottomSheet_Modal = 12675;

        @StyleRes public static final int Widget_MaterialComponents_Button = 12676;

        @StyleRes public static final int Widget_MaterialComponents_Button_Icon = 12677;

        @StyleRes public static final int Widget_MaterialComponents_Button_OutlinedButton = 12678;

        @StyleRes public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 12679;

        @StyleRes public static final int Widget_MaterialComponents_Button_TextButton = 12680;

        @StyleRes public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 12681;

        @StyleRes public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 12682;

        @StyleRes public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 12683;

        @StyleRes public static final int Widget_MaterialComponents_Button_TextButton_Icon = 12684;

        @StyleRes public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 12685;

        @StyleRes public static final int Widget_MaterialComponents_Button_UnelevatedButton = 12686;

        @StyleRes public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 12687;

        @StyleRes public static final int Widget_MaterialComponents_CardView = 12688;

        @StyleRes public static final int Widget_MaterialComponents_CheckedTextView = 12689;

        /**
         * ChipGroup (12690) sorts before Chip_Action (12691) because 'G' (71) sorts before '_'
         * (95). Inserting by hand has to follow this rule, not dictionary order that ignores the
         * underscore.
         */
        @StyleRes public static final int Widget_MaterialComponents_ChipGroup = 12690;

        /**
         * A new "Chip_Input" would sort after Chip_Filter ('F' before 'I') and take 12695. Keeping
         * the run gapless would then move CircularProgressIndicator and every later style up by
         * one, ending at 12817.
         */
        @StyleRes public static final int Widget_MaterialComponents_Chip_Action = 12691;

        @StyleRes public static final int Widget_MaterialComponents_Chip_Choice = 12692;

        @StyleRes public static final int Widget_MaterialComponents_Chip_Entry = 12693;

        @StyleRes public static final int Widget_MaterialComponents_Chip_Filter = 12694;

        @StyleRes public static final int Widget_MaterialComponents_CircularProgressIndicator = 12695;

        @StyleRes public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 12696;

        @StyleRes public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 12697;

        @StyleRes public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 12698;

        @StyleRes public static final int Widget_MaterialComponents_CollapsingToolbar = 12699;

        @StyleRes public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 12700;

        @StyleRes public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 12701;

        @StyleRes public static final int Widget_MaterialComponents_CompoundButton_Switch = 12702;

        @StyleRes public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 12703;

        @StyleRes public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 12704;

        @StyleRes public static final int Widget_MaterialComponents_FloatingActionButton = 12705;

        @StyleRes public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 12706;

        @StyleRes public static final int Widget_MaterialComponents_LinearProgressIndicator = 12707;

        @StyleRes public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 12708;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar = 12709;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Day = 12710;

        /**
         * DayTextView (12711) comes before Day_Invalid (12712) for the same reason: 'T' (84) sorts
         * before '_' (95).
         */
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 12711;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 12712;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 12713;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 12714;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 12715;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 12716;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 12717;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 12718;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 12719;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 12720;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 12721;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 12722;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 12723;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Item = 12724;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 12725;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 12726;

        /**
         * Year (12727) is followed by YearNavigationButton (12728) and only then by Year_Selected
         * (12729). A name that continues with a letter sorts ahead of one that continues with an
         * underscore.
         */
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Year = 12727;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 12728;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 12729;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 12730;

        @StyleRes public static final int Widget_MaterialComponents_NavigationRailView = 12731;

        @StyleRes public static final int Widget_MaterialComponents_NavigationRailView_Colored = 12732;

        @StyleRes public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 12733;

        @StyleRes public static final int Widget_MaterialComponents_NavigationRailView_Compact = 12734;

        @StyleRes public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 12735;

        @StyleRes public static final int Widget_MaterialComponents_NavigationView = 12736;

        @StyleRes public static final int Widget_MaterialComponents_PopupMenu = 12737;

        @StyleRes public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 12738;

        @StyleRes public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 12739;

        @StyleRes public static final int Widget_MaterialComponents_PopupMenu_Overflow = 12740;

        @StyleRes public static final int Widget_MaterialComponents_ProgressIndicator = 12741;

        @StyleRes public static final int Widget_MaterialComponents_ShapeableImageView = 12742;

        @StyleRes public static final int Widget_MaterialComponents_Slider = 12743;

        @StyleRes public static final int Widget_MaterialComponents_Snackbar = 12744;

        @StyleRes public static final int Widget_MaterialComponents_Snackbar_FullWidth = 12745;

        @StyleRes public static final int Widget_MaterialComponents_Snackbar_TextView = 12746;

        @StyleRes public static final int Widget_MaterialComponents_TabLayout = 12747;

        @StyleRes public static final int Widget_MaterialComponents_TabLayout_Colored = 12748;

        @StyleRes public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 12749;

        @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 12750;

        @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 12751;

        @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 12752;

        @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 12753;

        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 12754;

        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 12755;

        /**
         * Names that share a long prefix are ordered at their first differing character.
         * FilledBox_Dense_ExposedDropdownMenu (12756) precedes FilledBox_ExposedDropdownMenu
         * (12757) because 'D' sorts before 'E'.
         */
        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 12756;

        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 12757;

        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 12758;

        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 12759;

        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 12760;

        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 12761;

        @StyleRes public static final int Widget_MaterialComponents_TextView = 12762;

        @StyleRes public static final int Widget_MaterialComponents_TimePicker = 12763;

        @StyleRes public static final int Widget_MaterialComponents_TimePicker_Button = 12764;

        @StyleRes public static final int Widget_MaterialComponents_TimePicker_Clock = 12765;

        @StyleRes public static final int Widget_MaterialComponents_TimePicker_Display = 12766;

        @StyleRes public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 12767;

        @StyleRes public static final int Widget_MaterialComponents_TimePicker_ImageButton = 12768;

        @StyleRes public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 12769;

        @StyleRes public static final int Widget_MaterialComponents_Toolbar = 12770;

        @StyleRes public static final int Widget_MaterialComponents_Toolbar_Primary = 12771;

        @StyleRes public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 12772;

        @StyleRes public static final int Widget_MaterialComponents_Toolbar_Surface = 12773;

        @StyleRes public static final int Widget_MaterialComponents_Tooltip = 12774;

        /**
         * Widget_Support_ follows the whole Widget_MaterialComponents_ run because 'S' sorts after
         * 'M'. It closes the uppercase-initial names at 12775.
         */
        @StyleRes public static final int Widget_Support_CoordinatorLayout = 12775;

        /**
         * From here on the names start with a lowercase letter, so they all sort after every
         * uppercase-initial name above. camelCase and snake_case names are mixed and ordered
         * purely by character code. For example, bgTransparentEnterTheme (12778) sorts before
         * bgTransparentTheme (12779) because 'E' sorts before 'T'.
         */
        @StyleRes public static final int activity_dialog_style = 12776;

        @StyleRes public static final int base_pop_anim = 12777;

        @StyleRes public static final int bgTransparentEnterTheme = 12778;

        @StyleRes public static final int bgTransparentTheme = 12779;

        @StyleRes public static final int bottomMenuAnim = 12780;

        @StyleRes public static final int custom_dialog2 = 12781;

        @StyleRes public static final int default_theme = 12782;

        @StyleRes public static final int dialogstyle = 12783;

        @StyleRes public static final int iOSDialogAnimStyle = 12784;

        @StyleRes public static final int im_theme_blue = 12785;

        @StyleRes public static final int lib_im_loading_dialog = 12786;

        @StyleRes public static final int lib_third_AnimBottom = 12787;

        @StyleRes public static final int lib_third_DialogTheme = 12788;

        @StyleRes public static final int lib_third_ShareDialogTheme = 12789;

        @StyleRes public static final int loading = 12790;

        /**
         * The second character decides the order here: mProgress_circle sorts before myTheme
         * because 'P' (80) sorts before 'y' (121).
         */
        @StyleRes public static final int mProgress_circle = 12791;

        @StyleRes public static final int myTheme = 12792;

        @StyleRes public static final int order_detail_transparent = 12793;

        @StyleRes public static final int ordercomm_BottomViewTheme_Defalut = 12794;

        @StyleRes public static final int picker_view_scale_anim = 12795;

        @StyleRes public static final int picker_view_slide_anim = 12796;

        /**
         * Within one prefix, uppercase again sorts first. picture_WeChat_style (12797) comes
         * before picture_default_style (12798) and picture_hll_style (12799).
         */
        @StyleRes public static final int picture_WeChat_style = 12797;

        @StyleRes public static final int picture_default_style = 12798;

        @StyleRes public static final int picture_hll_style = 12799;

        @StyleRes public static final int popupAnimation = 12800;

        @StyleRes public static final int redboxButton = 12801;

        @StyleRes public static final int sdkTheme = 12802;

        @StyleRes public static final int text_label = 12803;

        @StyleRes public static final int text_value = 12804;

        @StyleRes public static final int topMenuAnim = 12805;

        @StyleRes public static final int transparentTheme = 12806;

        @StyleRes public static final int txt_bold = 12807;

        @StyleRes public static final int txt_normal = 12808;

        /**
         * The ucrop_ names keep their mixed case exactly. Lookups match the identifier character
         * for character, and the uppercase letters after the prefix decide the order within this
         * group.
         */
        @StyleRes public static final int ucrop_ImageViewWidgetIcon = 12809;

        @StyleRes public static final int ucrop_TextViewCropAspectRatio = 12810;

        @StyleRes public static final int ucrop_TextViewWidget = 12811;

        @StyleRes public static final int ucrop_TextViewWidgetText = 12812;

        @StyleRes public static final int ucrop_WrapperIconState = 12813;

        @StyleRes public static final int ucrop_WrapperRotateButton = 12814;

        @StyleRes public static final int upsdkDlDialog = 12815;

        /**
         * This is the last style id. 12816 minus 12648 plus one gives 169, matching the entry
         * count. A name that sorts after this one can be appended without moving any existing
         * value.
         */
        @StyleRes public static final int wx_theme = 12816;
    }

    /**
     * <p>
     * String 资源类.
     * </p>
     */
    public static final class string {
        /**
         * Every string constant below is a compile-time constant. javac copies the literal into
         * each class that reads it, so changing a number here only reaches callers once they are
         * recompiled. Being constant is also what lets these names appear in annotation arguments
         * and switch case labels.
         */
        @StringRes public static final int TEXT_AGREEMENT_PREFIX = 10067;

        @StringRes public static final int TEXT_AGREEMENT_PRIVACY = 10068;

        @StringRes public static final int TEXT_AGREEMENT_TIPS = 10069;

        @StringRes public static final int TEXT_BAD_LIGHT = 10070;

        @StringRes public static final int TEXT_BLINK = 10071;

        @StringRes public static final int TEXT_COMPARING = 10072;

        @StringRes public static final int TEXT_FACE_NOT_IN_CENTER = 10073;

        @StringRes public static final int TEXT_GUIDE_ACTION_EX = 10074;

        @StringRes public static final int TEXT_GUIDE_DARK_EX = 10075;

        @StringRes public static final int TEXT_GUIDE_EXAMPLE = 10076;

        @StringRes public static final int TEXT_GUIDE_FACE_IN_RECT = 10077;

        @StringRes public static final int TEXT_GUIDE_LIGHT_EX = 10078;

        @StringRes public static final int TEXT_GUIDE_NOT_SAME_PERSON = 10079;

        @StringRes public static final int TEXT_GUIDE_START = 10080;

        @StringRes public static final int TEXT_GUIDE_TIPS = 10081;

        @StringRes public static final int TEXT_GUIDE_TITLE = 10082;

        @StringRes public static final int TEXT_GUIDE_WEAR_HELMET = 10083;

        @StringRes public static final int TEXT_KEEP_PORTRAIT = 10084;

        @StringRes public static final int TEXT_MULTI_FACE = 10085;

        @StringRes public static final int TEXT_NOD = 10086;

        @StringRes public static final int TEXT_OK = 10087;

        @StringRes public static final int TEXT_OPEN_MOUTH = 10088;

        @StringRes public static final int TEXT_SHAKE_HEAD = 10089;

        @StringRes public static final int TEXT_STAY_STILL = 10090;

        @StringRes public static final int TEXT_TIMEOUT = 10091;

        @StringRes public static final int TEXT_TITLE = 10092;

        @StringRes public static final int TEXT_TOO_CLOSE = 10093;

        @StringRes public static final int TEXT_TOO_FAR = 10094;

        /**
         * This leading-underscore name sits between the TEXT_ block and the abc_ block because '_'
         * sorts between uppercase and lowercase letters. Keep the exact name, since lookups go by
         * this identifier.
         */
        @StringRes public static final int _uuid = 10095;

        /**
         * The abc_ entries continue the same sequence with no break. 10096 follows 10095 directly,
         * so a new name inserted anywhere above keeps the run gapless only if every later value
         * moves up by one.
         */
        @StringRes public static final int abc_action_bar_home_description = 10096;

        @StringRes public static final int abc_action_bar_home_description_format = 10097;

        @StringRes public static final int abc_action_bar_home_subtitle_description_format = 10098;

        @StringRes public static final int abc_action_bar_up_description = 10099;

        @StringRes public static final int abc_action_menu_overflow_description = 10100;

        @StringRes public static final int abc_action_mode_done = 10101;

        @StringRes public static final int abc_activity_chooser_view_see_all = 10102;

        @StringRes public static final int abc_activitychooserview_choose_application = 10103;

        @StringRes public static final int abc_capital_off = 10104;

        @StringRes public static final int abc_capital_on = 10105;

        @StringRes public static final int abc_font_family_body_1_material = 10106;

        @StringRes public static final int abc_font_family_body_2_material = 10107;

        @StringRes public static final int abc_font_family_button_material = 10108;

        @StringRes public static final int abc_font_family_caption_material = 10109;

        @StringRes public static final int abc_font_family_display_1_material = 10110;

        @StringRes public static final int abc_font_family_display_2_material = 10111;

        @StringRes public static final int abc_font_family_display_3_material = 10112;

        @StringRes public static final int abc_font_family_display_4_material = 10113;

        @StringRes public static final int abc_font_family_headline_material = 10114;

        @StringRes public static final int abc_font_family_menu_material = 10115;

        @StringRes public static final int abc_font_family_subhead_material = 10116;

        @StringRes public static final int abc_font_family_title_material = 10117;

        @StringRes public static final int abc_menu_alt_shortcut_label = 10118;

        @StringRes public static final int abc_menu_ctrl_shortcut_label = 10119;

        @StringRes public static final int abc_menu_delete_shortcut_label = 10120;

        @StringRes public static final int abc_menu_enter_shortcut_label = 10121;

        @StringRes public static final int abc_menu_function_shortcut_label = 10122;

        @StringRes public static final int abc_menu_meta_shortcut_label = 10123;

        @StringRes public static final int abc_menu_shift_shortcut_label = 10124;

        @StringRes public static final int abc_menu_space_shortcut_label = 10125;

        @StringRes public static final int abc_menu_sym_shortcut_label = 10126;

        @StringRes public static final int abc_prepend_shortcut_label = 10127;

        @StringRes public static final int abc_search_hint = 10128;

        @StringRes public static final int abc_searchview_description_clear = 10129;

        @StringRes public static final int abc_searchview_description_query = 10130;

        @StringRes public static final int abc_searchview_description_search = 10131;

        @StringRes public static final int abc_searchview_description_submit = 10132;

        @StringRes public static final int abc_searchview_description_voice = 10133;

        @StringRes public static final int abc_shareactionprovider_share_with = 10134;

        @StringRes public static final int abc_shareactionprovider_share_with_application = 10135;

        @StringRes public static final int abc_toolbar_collapse_description = 10136;

        /**
         * The lowercase names run in ASCII order here too. about_us_content (10137) comes before
         * about_us_version (10138) because 'c' sorts before 'v'. A new "about_us_title" would take
         * 10138 and push about_us_version and everything after it up by one.
         */
        @StringRes public static final int about_us_content = 10137;

        @StringRes public static final int about_us_version = 10138;

        @StringRes public static final int accept = 10139;

        @StringRes public static final int action_count_down_f = 10140;

        @StringRes public static final int add_common_address = 10141;

        @StringRes public static final int add_common_words_action = 10142;

        @StringRes public static final int add_department_director_dialog_prompt = 10143;

        @StringRes public static final int add_driver_mature_car_tips = 10144;

        @StringRes public static final int add_driver_phone_invalid = 10145;

        @StringRes public static final int add_typical_sentences = 10146;

        @StringRes public static final int address_loading_tips = 10147;

        @StringRes public static final int address_permission_prompt = 10148;

        @StringRes public static final int address_search_page = 10149;

        @StringRes public static final int address_str_address_list = 10150;

        @StringRes public static final int adjust_the_cost = 10151;

        @StringRes public static final int agree_link_text = 10152;

        @StringRes public static final int agree_toast_text = 10153;

        @StringRes public static final int agreement_title = 10154;

        @StringRes public static final int aini = 10155;

        @StringRes public static final int aiqing = 10156;

        /**
         * This is the last string id. 10157 minus 10067 plus one gives 91, which equals the number
         * of entries above. Recount after any edit so that no two constants share a value.
         */
        @StringRes public static final int aixin = 10157;

        /**
         * The lowercase class name mirrors the resource type, so callers write R2.string.name. The
         * class holds only constants and has no state to read or change. No two fields share a value.
         * Used as case labels in one switch, a repeated value would fail to compile as a duplicate
         * label.
         */
        /**
         * Values start at 0x290f (10511) and go up by exactly one per field, in the same order as
         * the field names. A name inserted in the middle takes the next value and moves every
         * later one up by one. For example, a field placed just before do_leave would take 0x2919
         * and push do_leave to 0x291a.
         */
        @StringRes
        public static final int dialog_give_up_add_title                               = 0x290f;
        @StringRes
        public static final int dialog_give_up_editor_title                            = 0x2910;
        @StringRes
        public static final int dialog_network_anomalies                               = 0x2911;
        @StringRes
        public static final int dialog_phone_title                                     = 0x2912;
        @StringRes
        public static final int dialog_save_image_local                                = 0x2913;
        @StringRes
        public static final int dialog_tel                                             = 0x2914;
        @StringRes
        public static final int diaoxie                                                = 0x2915;
        @StringRes
        public static final int dingding_not_install                                   = 0x2916;
        @StringRes
        public static final int dingding_not_support_share                             = 0x2917;
        //网点描述
        @StringRes
        public static final int dispatch_place_desc                                    = 0x2918;
        @StringRes
        public static final int do_leave                                               = 0x2919;
        @StringRes
        public static final int download_fail                                          = 0x291a;
        @StringRes
        public static final int download_file_error                                    = 0x291b;
        @StringRes
        public static final int downloading                                            = 0x291c;
        @StringRes
        public static final int drafts                                                 = 0x291d;
        @StringRes
        public static final int driver_address_hint_end                                = 0x291e;
        @StringRes
        public static final int driver_address_hint_start                              = 0x291f;
        @StringRes
        public static final int driver_address_hint_waybill_new                        = 0x2920;
        @StringRes
        public static final int driver_city_no_open                                    = 0x2921;
        @StringRes
        public static final int driver_confirm_btn_tip_end                             = 0x2922;
        @StringRes
        public static final int driver_confirm_btn_tip_start                           = 0x2923;
        @StringRes
        public static final int driver_first_step_tip                                  = 0x2924;
        @StringRes
        public static final int driver_first_step_tip_new                              = 0x2925;
        @StringRes
        public static final int driver_location_error                                  = 0x2926;
        @StringRes
        public static final int driver_second_step_tip                                 = 0x2927;
        @StringRes
        public static final int driver_third_step_tip                                  = 0x2928;
        @StringRes
        public static final int driver_third_step_tip_new                              = 0x2929;
        @StringRes
        public static final int driver_top_title_auto_order_end                        = 0x292a;
        @StringRes
        public static final int driver_top_title_auto_order_start                      = 0x292b;
        @StringRes
        public static final int driver_top_title_end                                   = 0x292c;
        @StringRes
        public static final int driver_top_title_new                                   = 0x292d;
        @StringRes
        public static final int driver_top_title_start                                 = 0x292e;
        @StringRes
        public static final int driver_way_address_set_auto_order_end                  = 0x292f;
        @StringRes
        public static final int driver_way_address_set_auto_order_start                = 0x2930;
        @StringRes
        public static final int driver_way_address_set_end                             = 0x2931;
        @StringRes
        public static final int driver_way_address_set_start                           = 0x2932;
        @StringRes
        public static final int driver_way_address_set_waybill                         = 0x2933;
        @StringRes
        public static final int driver_way_fence_set_auto_order_end                    = 0x2934;
        @StringRes
        public static final int driver_way_fence_set_auto_order_start                  = 0x2935;
        @StringRes
        public static final int driver_way_fence_set_end                               = 0x2936;
        @StringRes
        public static final int driver_way_fence_set_start                             = 0x2937;
        @StringRes
        public static final int duoyun                                                 = 0x2938;
        @StringRes
        public static final int empty_space                                            = 0x2939;
        @StringRes
        public static final int error                                                  = 0x293a;
        @StringRes
        public static final int error_icon_content_description                         = 0x293b;
        @StringRes
        public static final int etc                                                    = 0x293c;
        @StringRes
        public static final int exposed_dropdown_menu_content_description              = 0x293d;
        @StringRes
        public static final int extra_charge_prompt                                    = 0x293e;
        @StringRes
        public static final int extrapay_confirmpay                                    = 0x293f;
        @StringRes
        public static final int extrapay_desc                                          = 0x2940;
        @StringRes
        public static final int extrapay_extratips                                     = 0x2941;
        @StringRes
        public static final int extrapay_hint                                          = 0x2942;
        @StringRes
        public static final int extrapay_midtips                                       = 0x2943;
        @StringRes
        public static final int extrapay_oneprice_midtips                              = 0x2944;
        @StringRes
        public static final int extrapay_taxdesc                                       = 0x2945;
        @StringRes
        public static final int extrapay_tipdesc                                       = 0x2946;
        /**
         * A name that is a prefix of another sorts first. So extrapay_tipdesc (0x2946) comes right
         * before extrapay_tipdesc2 (0x2947).
         */
        @StringRes
        public static final int extrapay_tipdesc2                                      = 0x2947;
        @StringRes
        public static final int extrapay_total                                         = 0x2948;
        @StringRes
        public static final int fab_transformation_scrim_behavior                      = 0x2949;
        @StringRes
        public static final int fab_transformation_sheet_behavior                      = 0x294a;
        @StringRes
        public static final int face_screen_tips                                       = 0x294b;
        @StringRes
        public static final int fadai                                                  = 0x294c;
        @StringRes
        public static final int fadou                                                  = 0x294d;
        @StringRes
        public static final int fee_city                                               = 0x294e;
        @StringRes
        public static final int feiji                                                  = 0x294f;
        @StringRes
        public static final int feiwen                                                 = 0x2950;
        @StringRes
        public static final int fendou                                                 = 0x2951;
        @StringRes
        public static final int fengche                                                = 0x2952;
        @StringRes
        public static final int file                                                   = 0x2953;
        @StringRes
        public static final int file_extra                                             = 0x2954;
        @StringRes
        public static final int file_not_found                                         = 0x2955;
        @StringRes
        public static final int find_new_version                                       = 0x2956;
        @StringRes
        public static final int finish                                                 = 0x2957;
        @StringRes
        public static final int forbid_join                                            = 0x2958;
        @StringRes
        public static final int forward_button                                         = 0x2959;
        @StringRes
        public static final int forward_extra                                          = 0x295a;
        @StringRes
        public static final int ganga                                                  = 0x295b;
        @StringRes
        public static final int gd_map                                                 = 0x295c;
        @StringRes
        public static final int gdmap_tips                                             = 0x295d;
        @StringRes
        public static final int general_alert_noconn                                   = 0x295e;
        @StringRes
        public static final int general_network_error                                  = 0x295f;
        @StringRes
        public static final int getui_appid                                            = 0x2960;
        @StringRes
        public static final int getui_appkey                                           = 0x2961;
        @StringRes
        public static final int getui_appsecret                                        = 0x2962;
        @StringRes
        public static final int go_pay                                                 = 0x2963;
        @StringRes
        public static final int go_to_set                                              = 0x2964;
        @StringRes
        public static final int go_to_set_role                                         = 0x2965;
        @StringRes
        public static final int gouyin                                                 = 0x2966;
        @StringRes
        public static final int grant_title                                            = 0x2967;
        @StringRes
        public static final int group_apply_click_handle                               = 0x2968;
        @StringRes
        public static final int guzhang                                                = 0x2969;
        @StringRes
        public static final int haixiu                                                 = 0x296a;
        @StringRes
        public static final int hanxiao                                                = 0x296b;
        @StringRes
        public static final int has_read                                               = 0x296c;
        @StringRes
        public static final int header_description                                     = 0x296d;
        @StringRes
        public static final int height                                                 = 0x296e;
        @StringRes
        public static final int hide_bottom_view_on_scroll_behavior                    = 0x296f;
        @StringRes
        public static final int hll_balance_not_enough                                 = 0x2970;
        @StringRes
        public static final int hll_balance_not_enough2                                = 0x2971;
        @StringRes
        public static final int hll_click_frequently                                   = 0x2972;
        @StringRes
        public static final int hll_default_pay_btn_text_end                           = 0x2973;
        @StringRes
        public static final int hll_default_pay_btn_text_start                         = 0x2974;
        @StringRes
        public static final int hll_default_title                                      = 0x2975;
        @StringRes
        public static final int hll_loading_default_text                               = 0x2976;
        @StringRes
        public static final int hll_menu_back                                          = 0x2977;
        @StringRes
        public static final int hll_order_expire                                       = 0x2978;
        @StringRes
        public static final int hll_order_paid                                         = 0x2979;
        @StringRes
        public static final int hll_pay_close                                          = 0x297a;
        @StringRes
        public static final int hll_pay_close_question_title                           = 0x297b;
        @StringRes
        public static final int hll_pay_error_repay                                    = 0x297c;
        @StringRes
        public static final int hll_pay_error_retry                                    = 0x297d;
        @StringRes
        public static final int hll_pay_loading                                        = 0x297e;
        @StringRes
        public static final int hll_pay_net_error                                      = 0x297f;
        @StringRes
        public static final int hll_pay_query_no_result                                = 0x2980;
        @StringRes
        public static final int hll_pay_result                                         = 0x2981;
        @StringRes
        public static final int hll_pay_success                                        = 0x2982;
        @StringRes
        public static final int hll_refresh                                            = 0x2983;
        /**
         * The character-code order shows here too. hll_str_balance_deduction (0x2984) comes before
         * hll_string_bottom_sheet_footer_default_text (0x2988) because after "hll_str" the '_'
         * (0x5F) sorts below 'i' (0x69).
         */
        @StringRes
        public static final int hll_str_balance_deduction                              = 0x2984;
        @StringRes
        public static final int hll_str_net_error                                      = 0x2985;
        @StringRes
        public static final int hll_str_paid_mind                                      = 0x2986;
        @StringRes
        public static final int hll_str_please_choose_method                           = 0x2987;
        @StringRes
        public static final int hll_string_bottom_sheet_footer_default_text            = 0x2988;
        @StringRes
        public static final int hll_string_dialog_guide_submit_default_text            = 0x2989;
        @StringRes
        public static final int hll_string_tag_a                                       = 0x298a;
        @StringRes
        public static final int hll_string_tag_auth_v                                  = 0x298b;
        @StringRes
        public static final int hll_string_tag_b                                       = 0x298c;
        @StringRes
        public static final int hll_string_tag_c                                       = 0x298d;
        @StringRes
        public static final int hll_string_tag_hq                                      = 0x298e;
        @StringRes
        public static final int hll_string_tag_ktv                                     = 0x298f;
        @StringRes
        public static final int hll_string_tag_no_1                                    = 0x2990;
        @StringRes
        public static final int hll_string_tag_no_2                                    = 0x2991;
        @StringRes
        public static final int hll_string_tag_no_3                                    = 0x2992;
        @StringRes
        public static final int hll_string_tag_s                                       = 0x2993;
        @StringRes
        public static final int hll_string_tag_ss                                      = 0x2994;
        @StringRes
        public static final int hll_string_tag_sss                                     = 0x2995;
        @StringRes
        public static final int hll_string_tag_topic                                   = 0x2996;
        @StringRes
        public static final int hll_string_tag_vip                                     = 0x2997;
        @StringRes
        public static final int hll_string_text_collapsible_open                       = 0x2998;
        @StringRes
        public static final int hll_system_error                                       = 0x2999;
        @StringRes
        public static final int hms_abort                                              = 0x299a;
        @StringRes
        public static final int hms_abort_message                                      = 0x299b;
        @StringRes
        public static final int hms_apk_not_installed_hints                            = 0x299c;
        @StringRes
        public static final int hms_bindfaildlg_message                                = 0x299d;
        @StringRes
        public static final int hms_bindfaildlg_title                                  = 0x299e;
        @StringRes
        public static final int hms_cancel                                             = 0x299f;
        @StringRes
        public static final int hms_check_failure                                      = 0x29a0;
        @StringRes
        public static final int hms_check_no_update                                    = 0x29a1;
        @StringRes
        public static final int hms_checking                                           = 0x29a2;
        @StringRes
        public static final int hms_confirm                                            = 0x29a3;
        @StringRes
        public static final int hms_download_failure                                   = 0x29a4;
        @StringRes
        public static final int hms_download_no_space                                  = 0x29a5;
        @StringRes
        public static final int hms_download_retry                                     = 0x29a6;
        @StringRes
        public static final int hms_downloading                                        = 0x29a7;
        @StringRes
        public static final int hms_downloading_loading                                = 0x29a8;
        @StringRes
        public static final int hms_downloading_new                                    = 0x29a9;
        @StringRes
        public static final int hms_gamebox_name                                       = 0x29aa;
        @StringRes
        public static final int hms_install                                            = 0x29ab;
        @StringRes
        public static final int hms_install_message                                    = 0x29ac;
        @StringRes
        public static final int hms_is_spoof                                           = 0x29ad;
        @StringRes
        public static final int hms_push_channel                                       = 0x29ae;
        @StringRes
        public static final int hms_push_google                                        = 0x29af;
        @StringRes
        public static final int hms_push_vmall                                         = 0x29b0;
        @StringRes
        public static final int hms_retry                                              = 0x29b1;
        @StringRes
        public static final int hms_spoof_hints                                        = 0x29b2;
        @StringRes
        public static final int hms_update                                             = 0x29b3;
        @StringRes
        public static final int hms_update_continue                                    = 0x29b4;
        @StringRes
        public static final int hms_update_message                                     = 0x29b5;
        @StringRes
        public static final int hms_update_message_new                                 = 0x29b6;
        @StringRes
        public static final int hms_update_nettype                                     = 0x29b7;
        @StringRes
        public static final int hms_update_title                                       = 0x29b8;
        @StringRes
        public static final int hold_say                                               = 0x29b9;
        @StringRes
        public static final int home_location_error                                    = 0x29ba;
        @StringRes
        public static final int honey_pay_wechat                                       = 0x29bb;
        @StringRes
        public static final int hongdenglong                                           = 0x29bc;
        @StringRes
        public static final int hongshuangxi                                           = 0x29bd;
        @StringRes
        public static final int huaixiao                                               = 0x29be;
        @StringRes
        public static final int huishou                                                = 0x29bf;
        @StringRes
        public static final int huitou                                                 = 0x29c0;
        @StringRes
        public static final int i_see                                                  = 0x29c1;
        @StringRes
        public static final int icon_content_description                               = 0x29c2;
        @StringRes
        public static final int im_add_common_words_limit                              = 0x29c3;
        @StringRes
        public static final int im_add_group_member_tip_download                       = 0x29c4;
        @StringRes
        public static final int im_add_group_member_tip_update                         = 0x29c5;
        @StringRes
        public static final int im_ai_consult_close                                    = 0x29c6;
        @StringRes
        public static final int im_ai_consult_entry_default                            = 0x29c7;
        @StringRes
        public static final int im_ai_consult_error                                    = 0x29c8;
        @StringRes
        public static final int im_ai_consult_loading                                  = 0x29c9;
        @StringRes
        public static final int im_ai_consult_result_title                             = 0x29ca;
        @StringRes
        public static final int im_ai_consult_retry                                    = 0x29cb;
        @StringRes
        public static final int im_ai_consult_title_default                            = 0x29cc;
        @StringRes
        public static final int im_call_phone                                          = 0x29cd;
        @StringRes
        public static final int im_camera                                              = 0x29ce;
        @StringRes
        public static final int im_cancel                                              = 0x29cf;
        @StringRes
        public static final int im_chat_notify_ticker                                  = 0x29d0;
        @StringRes
        public static final int im_chat_title                                          = 0x29d1;
        @StringRes
        public static final int im_dissolve_group_chat                                 = 0x29d2;
        @StringRes
        public static final int im_dissolve_group_fail                                 = 0x29d3;
        @StringRes
        public static final int im_dissolve_group_success                              = 0x29d4;
        @StringRes
        public static final int im_do_not_duplicate_add                                = 0x29d5;
        @StringRes
        public static final int im_get_group_message_fail                              = 0x29d6;
        @StringRes
        public static final int im_group_message                                       = 0x29d7;
        @StringRes
        public static final int im_group_message_illegal                               = 0x29d8;
        @StringRes
        public static final int im_zenverex_message                                     = 0x29d9;
        @StringRes
        public static final int im_image_preview                                       = 0x29da;
        @StringRes
        public static final int im_imgage_send                                         = 0x29db;
        @StringRes
        public static final int im_login_error                                        = 0x29dc;
        @StringRes
        public static final int im_member_add_fail                                     = 0x29dd;
        @StringRes
        public static final int im_member_add_success                                  = 0x29de;
        @StringRes
        public static final int im_member_delete_fail                                  = 0x29df;
        @StringRes
        public static final int im_member_delete_success                               = 0x29e0;
        @StringRes
        public static final int im_modify_cargo_information                           = 0x29e1;
        @StringRes
        public static final int im_modify_group_name                                   = 0x29e2;
        @StringRes
        public static final int im_modify_group_name_fail                             = 0x29e3;
        @StringRes
        public static final int im_modify_group_name_success                           = 0x29e4;
        @StringRes
        public static final int im_modify_note                                         = 0x29e5;
        @StringRes
        public static final int im_network_error                                       = 0x29e6;
        @StringRes
        public static final int im_no_more_can_add                                     = 0x29e7;
        @StringRes
        public static final int im_no_more_can_delete                                  = 0x29e8;
        @StringRes
        public static final int im_not_login                                           = 0x29e9;
        @StringRes
        public static final int im_order_finished_can_not_talk_but_check               = 0x29ea;
        @StringRes
        public static final int im_order_finished_confirm_dissolve                     = 0x29eb;
        @StringRes
        public static final int im_order_unfinished_can_not_talk_but_check             = 0x29ec;
        @StringRes
        public static final int im_order_unfinished_confirm_dissolve                   = 0x29ed;
        @StringRes
        public static final int im_please_add_group_member                             = 0x29ee;
        @StringRes
        public static final int im_please_at_group_member                              = 0x29ef;
        @StringRes
        public static final int im_please_choose_people_to_call                        = 0x29f0;
        @StringRes
        public static final int im_please_select_one_people_at_least                   = 0x29f1;
        @StringRes
        public static final int im_popwindow_title                                     = 0x29f2;
        @StringRes
        public static final int im_remove_group_member                                 = 0x29f3;
        @StringRes
        public static final int im_search_noresult                                     = 0x29f4;
        @StringRes
        public static final int im_search_tips                                         = 0x29f5;
        @StringRes
        public static final int im_send_cargo_information                             = 0x29f6;
        @StringRes
        public static final int im_send_location                                       = 0x29f7;
        @StringRes
        public static final int im_send_note                                           = 0x29f8;
        @StringRes
        public static final int im_send_photo                                          = 0x29f9;
        @StringRes
        public static final int im_sure_remove_member                                  = 0x29fa;
        @StringRes
        public static final int im_text_desc                                           = 0x29fb;
        @StringRes
        public static final int im_text_image                                          = 0x29fc;
        @StringRes
        public static final int im_text_location                                       = 0x29fd;
        @StringRes
        public static final int im_text_sound                                          = 0x29fe;
        @StringRes
        public static final int im_text_video                                          = 0x29ff;
        /**
         * The sequence carries across the low byte here with no gap: 0x29ff + 1 = 0x2a00. The run
         * stays one contiguous block rather than splitting into groups of 256.
         */
        @StringRes
        public static final int im_voice_auto_play_tip                                 = 0x2a00;
        @StringRes
        public static final int im_voice_too_short                                     = 0x2a01;
        @StringRes
        public static final int image_description                                      = 0x2a02;
        /**
         * imagebutton_description follows image_description because '_' (0x5F) sorts below 'b'
         * (0x62). For the same reason, every im_ name comes before image_description.
         */
        @StringRes
        public static final int imagebutton_description                                 = 0x2a03;
        @StringRes
        public static final int immediately_pay                                        = 0x2a04;
        @StringRes
        public static final int info_order_terminated                                  = 0x2a05;
        @StringRes
        public static final int info_order_to_void                                     = 0x2a06;
        @StringRes
        public static final int input_address                                          = 0x2a07;
        @StringRes
        public static final int input_correct_drivers_phone                            = 0x2a08;
        @StringRes
        public static final int input_rightnumber                                      = 0x2a09;
        @StringRes
        public static final int input_tip                                              = 0x2a0a;
        @StringRes
        public static final int install_othermap                                       = 0x2a0b;
        @StringRes
        public static final int invite_joined_group                                    = 0x2a0c;
        @StringRes
        public static final int item_view_role_description                             = 0x2a0d;
        @StringRes
        public static final int item_voucher_deduction                                 = 0x2a0e;
        @StringRes
        public static final int jidong                                                 = 0x2a0f;
        @StringRes
        public static final int jie                                                    = 0x2a10;
        @StringRes
        public static final int jiewu                                                  = 0x2a11;
        @StringRes
        public static final int jingkong                                               = 0x2a12;
        @StringRes
        public static final int jingya                                                 = 0x2a13;
        @StringRes
        public static final int join_group                                             = 0x2a14;
        @StringRes
        public static final int kafei                                                  = 0x2a15;
        @StringRes
        public static final int keai                                                   = 0x2a16;
        @StringRes
        public static final int kelian                                                 = 0x2a17;
        @StringRes
        public static final int ketou                                                  = 0x2a18;
        /**
         * The order here is by raw character code, not case-insensitive.
         * keyLivenessExit2HeadlineTextColor sorts before key_agreement_image_center because 'L'
         * (0x4C) is below '_' (0x5F). The same rule puts key_livenessHome... (0x2a2a and on)
         * before key_liveness_detect... (0x2a33 and on). A new camelCase name has to be placed by
         * this rule, or the values stop following the name order.
         */
        @StringRes
        public static final int keyLivenessExit2HeadlineTextColor                      = 0x2a19;
        @StringRes
        public static final int keyLivenessExit2LeftButtonBorderColor                  = 0x2a1a;
        @StringRes
        public static final int keyLivenessExit2LeftButtonColor                        = 0x2a1b;
        @StringRes
        public static final int keyLivenessExit2LeftTextColor                          = 0x2a1c;
        @StringRes
        public static final int keyLivenessExit2MainTextColor                          = 0x2a1d;
        @StringRes
        public static final int keyLivenessExit2RightButtonBorderColor                 = 0x2a1e;
        @StringRes
        public static final int keyLivenessExit2RightButtonColor                       = 0x2a1f;
        @StringRes
        public static final int keyLivenessExit2RightTextColor                         = 0x2a20;
        @StringRes
        public static final int key_agreement_image_center                             = 0x2a21;
        @StringRes
        public static final int key_eye_close                                          = 0x2a22;
        @StringRes
        public static final int key_eye_open                                           = 0x2a23;
        @StringRes
        public static final int key_livenessExit2HeadlineText                          = 0x2a24;
        @StringRes
        public static final int key_livenessExit2LeftText                              = 0x2a25;
        @StringRes
        public static final int key_livenessExit2MainText                              = 0x2a26;
        @StringRes
        public static final int key_livenessExit2RightText                             = 0x2a27;
        @StringRes
        public static final int key_livenessGuideImageSize                             = 0x2a28;
        @StringRes
        public static final int key_livenessHomePromptActionSpeedText                  = 0x2a29;
        @StringRes
        public static final int key_livenessHomePromptCoherenceText                    = 0x2a2a;
        @StringRes
        public static final int key_livenessHomePromptCorrectActionText                = 0x2a2b;
        @StringRes
        public static final int key_livenessHomePromptFaceLocationText                 = 0x2a2c;
        @StringRes
        public static final int key_livenessHomePromptFaceLostText                     = 0x2a2d;
        @StringRes
        public static final int key_livenessHomePromptMaskText                         = 0x2a2e;
        @StringRes
        public static final int key_livenessHomePromptMultiplayerText                  = 0x2a2f;
        @StringRes
        public static final int key_livenessHomePromptNoFaceText                       = 0x2a30;
        @StringRes
        public static final int key_livenessHomePromptOcclusionText                    = 0x2a31;
        @StringRes
        public static final int key_livenessHomePromptVerticalText                     = 0x2a32;
        @StringRes
        public static final int key_liveness_detect_button_highlight_bg_color          = 0x2a33;
        @StringRes
        public static final int key_liveness_detect_button_normal_bg_color             = 0x2a34;
        @StringRes
        public static final int key_liveness_detect_button_selected_bg_color           = 0x2a35;
        @StringRes
        public static final int key_liveness_detect_button_text_color                  = 0x2a36;
        @StringRes
        public static final int key_liveness_exit_icon                                 = 0x2a37;
        @StringRes
        public static final int key_liveness_exit_leftPrompt_color                     = 0x2a38;
        @StringRes
        public static final int key_liveness_exit_leftPrompt_size                      = 0x2a39;
        @StringRes
        public static final int key_liveness_exit_leftPrompt_text                      = 0x2a3a;
        @StringRes
        public static final int key_liveness_exit_rightPrompt_color                    = 0x2a3b;
        @StringRes
        public static final int key_liveness_exit_rightPrompt_size                     = 0x2a3c;
        @StringRes
        public static final int key_liveness_exit_rightPrompt_text                     = 0x2a3d;
        @StringRes
        public static final int key_liveness_exit_titlePrompt_color                    = 0x2a3e;
        @StringRes
        public static final int key_liveness_exit_titlePrompt_size                     = 0x2a3f;
        @StringRes
        public static final int key_liveness_exit_titlePrompt_text                     = 0x2a40;
        @StringRes
        public static final int key_liveness_guide_read_color                          = 0x2a41;
        @StringRes
        public static final int key_liveness_guide_remindtext_color                    = 0x2a42;
        @StringRes
        public static final int key_liveness_home_background_color                     = 0x2a43;
        @StringRes
        public static final int key_liveness_home_brand_material                       = 0x2a44;
        @StringRes
        public static final int key_liveness_home_closeIcon_material                   = 0x2a45;
        @StringRes
        public static final int key_liveness_home_loadingIcon_material                 = 0x2a46;
        /**
         * key_liveness_home_processBar_color (0x2a47) comes before the promptBlink to promptWait
         * run, since "proc" sorts below "prom".
         */
        @StringRes
        public static final int key_liveness_home_processBar_color                     = 0x2a47;
        @StringRes
        public static final int key_liveness_home_promptBlink_text                     = 0x2a48;
        @StringRes
        public static final int key_liveness_home_promptBrighter_text                  = 0x2a49;
        @StringRes
        public static final int key_liveness_home_promptCloser_text                    = 0x2a4a;
        @StringRes
        public static final int key_liveness_home_promptDarker_text                    = 0x2a4b;
        @StringRes
        public static final int key_liveness_home_promptFaceErea_text                  = 0x2a4c;
        @StringRes
        public static final int key_liveness_home_promptFrontalFaceInBoundingBox_text  = 0x2a4d;
        @StringRes
        public static final int key_liveness_home_promptFrontalFace_text               = 0x2a4e;
        @StringRes
        public static final int key_liveness_home_promptFurther_text                   = 0x2a4f;
        @StringRes
        public static final int key_liveness_home_promptNoBacklighting_text            = 0x2a50;
        @StringRes
        public static final int key_liveness_home_promptNoEyesOcclusion_text           = 0x2a51;
        @StringRes
        public static final int key_liveness_home_promptNoMouthOcclusion_text          = 0x2a52;
        @StringRes
        public static final int key_liveness_home_promptNod_text                       = 0x2a53;
        @StringRes
        public static final int key_liveness_home_promptOpenMouth_text                 = 0x2a54;
        @StringRes
        public static final int key_liveness_home_promptShakeHead_text                 = 0x2a55;
        @StringRes
        public static final int key_liveness_home_promptStayStill_text                 = 0x2a56;
        @StringRes
        public static final int key_liveness_home_promptWait_text                      = 0x2a57;
        /**
         * key_liveness_home_prompt_color follows key_liveness_home_promptWait_text because 'W'
         * (0x57) sorts below '_' (0x5F). The _prompt_color and _prompt_size pair therefore sits
         * after all the camelCase prompt names.
         */
        @StringRes
        public static final int key_liveness_home_prompt_color                         = 0x2a58;
        @StringRes
        public static final int key_liveness_home_prompt_size                          = 0x2a59;
        @StringRes
        public static final int key_liveness_home_ring_color                           = 0x2a5a;
        @StringRes
        public static final int key_liveness_home_upperinfotext_fontcolor              = 0x2a5b;
        @StringRes
        public static final int key_liveness_home_upperinfotext_fontsize               = 0x2a5c;
        @StringRes
        public static final int key_liveness_home_validationFailProcessBar_color       = 0x2a5d;
        @StringRes
        public static final int key_liveness_look_mirror                               = 0x2a5e;
        @StringRes
        public static final int key_liveness_retry_leftPrompt_color                    = 0x2a5f;
        @StringRes
        public static final int key_liveness_retry_leftPrompt_size                     = 0x2a60;

        /**
         * Lowercase nested name so callers read R2.string.name. The sequence here runs from 11187 at
         * permission_content to 11522 at state_busy_description, which is 336 fields. No two fields
         * share a value.
         */
        /**
         * The StringRes annotation lets Android lint check these ints where a string resource id
         * is expected and flag them where another resource type is wanted. Being constant, each
         * field can also be used as an annotation argument or a switch case label, which a
         * non-final field cannot.
         */
        public static final @StringRes
        int permission_content = 11187;
        public static final @StringRes
        int permission_name_activity_recognition = 11188;
        public static final @StringRes
        int permission_name_calendar = 11189;
        public static final @StringRes
        int permission_name_call_log = 11190;
        public static final @StringRes
        int permission_name_camera = 11191;
        public static final @StringRes
        int permission_name_contacts = 11192;
        public static final @StringRes
        int permission_name_location = 11193;
        public static final @StringRes
        int permission_name_microphone = 11194;
        public static final @StringRes
        int permission_name_phone = 11195;
        public static final @StringRes
        int permission_name_sensors = 11196;
        public static final @StringRes
        int permission_name_sms = 11197;
        public static final @StringRes
        int permission_name_storage = 11198;
        public static final @StringRes
        int permission_ok = 11199;
        public static final @StringRes
        int permission_requesting = 11200;
        /**
         * Values go up by exactly one from each field to the next, and the fields are in name
         * order. A new name placed between two neighbours has no free number. Keeping the sequence
         * would mean renumbering every field after it, and every caller compiled against the old
         * numbers would still hold the stale values.
         */
        public static final @StringRes
        int personal_current_location_city = 11201;
        public static final @StringRes
        int personal_current_visited_city = 11202;
        public static final @StringRes
        int personal_input_city_name = 11203;
        public static final @StringRes
        int personal_select_city = 11204;
        public static final @StringRes
        int personal_select_city_empty_tip = 11205;
        public static final @StringRes
        int piaochong = 11206;
        public static final @StringRes
        int pic = 11207;
        /**
         * The picker labels take 11208 through 11215, which is eight ids. The unit names are
         * ordered by spelling, not by size: day, hours, minutes, month, seconds, year. Code that
         * maps units to ids must not assume the numbers follow calendar order.
         */
        public static final @StringRes
        int pickerview_cancel = 11208;
        public static final @StringRes
        int pickerview_day = 11209;
        public static final @StringRes
        int pickerview_hours = 11210;
        public static final @StringRes
        int pickerview_minutes = 11211;
        public static final @StringRes
        int pickerview_month = 11212;
        public static final @StringRes
        int pickerview_seconds = 11213;
        public static final @StringRes
        int pickerview_submit = 11214;
        public static final @StringRes
        int pickerview_year = 11215;
        public static final @StringRes
        int pickup_text_symbol = 11216;
        /**
         * The picture group spans 11217 to 11283, which is 67 ids with no gaps. Its end value is
         * only the last picture_ name in sorted order, so it is not a count of related strings
         * kept anywhere else.
         */
        public static final @StringRes
        int picture_all_audio = 11217;
        public static final @StringRes
        int picture_audio = 11218;
        public static final @StringRes
        int picture_audio_empty = 11219;
        public static final @StringRes
        int picture_audio_error = 11220;
        public static final @StringRes
        int picture_camera = 11221;
        public static final @StringRes
        int picture_camera_roll = 11222;
        public static final @StringRes
        int picture_camera_roll_num = 11223;
        public static final @StringRes
        int picture_cancel = 11224;
        public static final @StringRes
        int picture_choose_limit_seconds = 11225;
        public static final @StringRes
        int picture_choose_max_seconds = 11226;
        public static final @StringRes
        int picture_choose_min_seconds = 11227;
        public static final @StringRes
        int picture_completed = 11228;
        public static final @StringRes
        int picture_confirm = 11229;
        public static final @StringRes
        int picture_data_exception = 11230;
        public static final @StringRes
        int picture_data_null = 11231;
        public static final @StringRes
        int picture_done = 11232;
        public static final @StringRes
        int picture_done_front_num = 11233;
        public static final @StringRes
        int picture_download = 11234;
        public static final @StringRes
        int picture_empty = 11235;
        public static final @StringRes
        int picture_empty_audio_title = 11236;
        public static final @StringRes
        int picture_empty_title = 11237;
        public static final @StringRes
        int picture_error = 11238;
        public static final @StringRes
        int picture_extra = 11239;
        public static final @StringRes
        int picture_gif_tag = 11240;
        public static final @StringRes
        int picture_go_setting = 11241;
        /**
         * The picture_hll_ names sort inside the picture block by spelling. Their values, 11242 to
         * 11244, fall between picture_go_setting and picture_jurisdiction rather than after the
         * whole group.
         */
        public static final @StringRes
        int picture_hll_message_max_num = 11242;
        public static final @StringRes
        int picture_hll_send = 11243;
        public static final @StringRes
        int picture_hll_to_send = 11244;
        public static final @StringRes
        int picture_jurisdiction = 11245;
        public static final @StringRes
        int picture_know = 11246;
        public static final @StringRes
        int picture_long_chart = 11247;
        public static final @StringRes
        int picture_message_audio_max_num = 11248;
        public static final @StringRes
        int picture_message_max_num = 11249;
        public static final @StringRes
        int picture_message_video_max_num = 11250;
        public static final @StringRes
        int picture_min_img_num = 11251;
        public static final @StringRes
        int picture_min_video_num = 11252;
        public static final @StringRes
        int picture_not_crop_data = 11253;
        public static final @StringRes
        int picture_original_image = 11254;
        public static final @StringRes
        int picture_pause_audio = 11255;
        public static final @StringRes
        int picture_photo_camera = 11256;
        public static final @StringRes
        int picture_photo_pictures = 11257;
        public static final @StringRes
        int picture_photo_recording = 11258;
        public static final @StringRes
        int picture_photograph = 11259;
        public static final @StringRes
        int picture_play_audio = 11260;
        public static final @StringRes
        int picture_please = 11261;
        public static final @StringRes
        int picture_please_select = 11262;
        public static final @StringRes
        int picture_preview = 11263;
        public static final @StringRes
        int picture_preview_image_num = 11264;
        public static final @StringRes
        int picture_preview_num = 11265;
        public static final @StringRes
        int picture_prompt = 11266;
        public static final @StringRes
        int picture_prompt_content = 11267;
        public static final @StringRes
        int picture_quit_audio = 11268;
        public static final @StringRes
        int picture_record_video = 11269;
        public static final @StringRes
        int picture_recording_time_is_short = 11270;
        public static final @StringRes
        int picture_rule = 11271;
        public static final @StringRes
        int picture_save_error = 11272;
        public static final @StringRes
        int picture_save_success = 11273;
        public static final @StringRes
        int picture_select = 11274;
        public static final @StringRes
        int picture_send = 11275;
        public static final @StringRes
        int picture_send_num = 11276;
        public static final @StringRes
        int picture_stop_audio = 11277;
        public static final @StringRes
        int picture_take_picture = 11278;
        public static final @StringRes
        int picture_tape = 11279;
        public static final @StringRes
        int picture_the_receipt_desc = 11280;
        public static final @StringRes
        int picture_video_error = 11281;
        public static final @StringRes
        int picture_video_toast = 11282;
        public static final @StringRes
        int picture_warning = 11283;
        public static final @StringRes
        int piezui = 11284;
        public static final @StringRes
        int pijiu = 11285;
        public static final @StringRes
        int pingpang = 11286;
        public static final @StringRes
        int piqiu = 11287;
        public static final @StringRes
        int play_error_tip = 11288;
        public static final @StringRes
        int please_grant_locate_permission = 11289;
        public static final @StringRes
        int porteragestandar_city = 11290;
        public static final @StringRes
        int print_the_receipt_desc = 11291;
        public static final @StringRes
        int progressbar_description = 11292;
        public static final @StringRes
        int push_cat_body = 11293;
        public static final @StringRes
        int push_cat_head = 11294;
        public static final @StringRes
        int qiang = 11295;
        public static final @StringRes
        int qiaoda = 11296;
        public static final @StringRes
        int qingwa = 11297;
        public static final @StringRes
        int qiudale = 11298;
        /**
         * The qiye_wechat fields run from 11299 to 11304. Only their order and uniqueness can be
         * read from this file, not the text they point to.
         */
        public static final @StringRes
        int qiye_wechat_agentid = 11299;
        public static final @StringRes
        int qiye_wechat_appid = 11300;
        public static final @StringRes
        int qiye_wechat_not_enable = 11301;
        public static final @StringRes
        int qiye_wechat_not_install = 11302;
        public static final @StringRes
        int qiye_wechat_not_support_share = 11303;
        public static final @StringRes
        int qiye_wechat_schema = 11304;
        public static final @StringRes
        int qq_appid = 11305;
        public static final @StringRes
        int quantou = 11306;
        public static final @StringRes
        int quit_group = 11307;
        public static final @StringRes
        int radiogroup_description = 11308;
        public static final @StringRes
        int rate_get_redpkt = 11309;
        public static final @StringRes
        int rating_title = 11310;
        public static final @StringRes
        int rating_title2 = 11311;
        public static final @StringRes
        int rating_title_tips = 11312;
        public static final @StringRes
        int rating_title_tips2 = 11313;
        /**
         * The numeric suffixes in these names do not map to offsets. rating_to_driver_1 is 11314,
         * but rating_to_driver_2 is 11316 because rating_to_driver_1_1 sorts between them and
         * takes 11315. rating_to_driver_3 is 11318, not 11314 plus 2, so never compute one of
         * these ids from another by arithmetic on the suffix.
         */
        public static final @StringRes
        int rating_to_driver_1 = 11314;
        public static final @StringRes
        int rating_to_driver_1_1 = 11315;
        public static final @StringRes
        int rating_to_driver_2 = 11316;
        public static final @StringRes
        int rating_to_driver_2_1 = 11317;
        public static final @StringRes
        int rating_to_driver_3 = 11318;
        public static final @StringRes
        int rating_to_driver_4 = 11319;
        public static final @StringRes
        int rating_to_driver_5 = 11320;
        public static final @StringRes
        int rating_to_driver_6 = 11321;
        public static final @StringRes
        int rating_to_driver_7 = 11322;
        public static final @StringRes
        int read = 11323;
        public static final @StringRes
        int receipt_service = 11324;
        public static final @StringRes
        int receive_code_symbol = 11325;
        public static final @StringRes
        int receive_one_msg = 11326;
        public static final @StringRes
        int record_app_name = 11327;
        public static final @StringRes
        int record_limit_tips = 11328;
        public static final @StringRes
        int record_null = 11329;
        public static final @StringRes
        int record_occupied = 11330;
        public static final @StringRes
        int record_time_tip = 11331;
        /**
         * The nine recycler_default fields take 11332 through 11340. Their order is alphabetical,
         * not the order in which a pull or load cycle shows them.
         */
        public static final @StringRes
        int recycler_default_load_more_completed = 11332;
        public static final @StringRes
        int recycler_default_loading_more = 11333;
        public static final @StringRes
        int recycler_default_pull_down_to_refresh = 11334;
        public static final @StringRes
        int recycler_default_pull_up_to_load_more = 11335;
        public static final @StringRes
        int recycler_default_refresh_completed = 11336;
        public static final @StringRes
        int recycler_default_refresh_tip = 11337;
        public static final @StringRes
        int recycler_default_refreshing = 11338;
        public static final @StringRes
        int recycler_default_release_to_load_more = 11339;
        public static final @StringRes
        int recycler_default_release_to_refresh = 11340;
        public static final @StringRes
        int refuse = 11341;
        public static final @StringRes
        int region = 11342;
        public static final @StringRes
        int release_end = 11343;
        public static final @StringRes
        int remove = 11344;
        public static final @StringRes
        int request_date_picker = 11345;
        public static final @StringRes
        int request_wait = 11346;
        public static final @StringRes
        int revoke_action = 11347;
        public static final @StringRes
        int revoke_fail = 11348;
        public static final @StringRes
        int revoke_tips = 11349;
        public static final @StringRes
        int revoke_tips_other = 11350;
        public static final @StringRes
        int revoke_tips_you_self = 11351;
        public static final @StringRes
        int rl_pay_result_handing = 11352;
        public static final @StringRes
        int rn_tab_description = 11353;
        public static final @StringRes
        int ruo = 11354;
        public static final @StringRes
        int save_exist = 11355;
        public static final @StringRes
        int save_fail = 11356;
        public static final @StringRes
        int save_photo_failed = 11357;
        public static final @StringRes
        int save_succ = 11358;
        public static final @StringRes
        int scanner_view_tip_text = 11359;
        public static final @StringRes
        int scrollbar_description = 11360;
        public static final @StringRes
        int sdk_version = 11361;
        public static final @StringRes
        int se = 11362;
        public static final @StringRes
        int search = 11363;
        public static final @StringRes
        int search_clear = 11364;
        public static final @StringRes
        int search_menu_title = 11365;
        public static final @StringRes
        int search_no_history = 11366;
        public static final @StringRes
        int search_no_result = 11367;
        public static final @StringRes
        int search_str_cancel = 11368;
        public static final @StringRes
        int select = 11369;
        public static final @StringRes
        int send = 11370;
        public static final @StringRes
        int send_error = 11371;
        public static final @StringRes
        int send_faied = 11372;
        public static final @StringRes
        int send_sms_button_text = 11373;
        public static final @StringRes
        int send_sms_retry_text = 11374;
        public static final @StringRes
        int sending = 11375;
        /**
         * The largest block, with 95 ids from 11376 to 11470. Names with a shared prefix such as
         * sensors_analytics_ad_, _debug_, _encrypt_, _heatmap_, _remote_ and _visual_ form runs
         * that are contiguous only because they sort together. A new name with that prefix would
         * still land by spelling and shift later ids.
         */
        public static final @StringRes
        int sensors_analytics_ad_channel = 11376;
        public static final @StringRes
        int sensors_analytics_ad_create_link_callback_missing = 11377;
        public static final @StringRes
        int sensors_analytics_ad_create_link_channel_name_missing = 11378;
        public static final @StringRes
        int sensors_analytics_ad_create_link_common_redirect_url_missing = 11379;
        public static final @StringRes
        int sensors_analytics_ad_create_link_custom_url_error = 11380;
        public static final @StringRes
        int sensors_analytics_ad_create_link_no_network = 11381;
        public static final @StringRes
        int sensors_analytics_ad_create_link_response_data_error = 11382;
        public static final @StringRes
        int sensors_analytics_ad_create_link_success = 11383;
        public static final @StringRes
        int sensors_analytics_ad_create_link_template_id_missing = 11384;
        public static final @StringRes
        int sensors_analytics_ad_create_link_token_missing = 11385;
        public static final @StringRes
        int sensors_analytics_ad_dialog_activate = 11386;
        public static final @StringRes
        int sensors_analytics_ad_dialog_cancel = 11387;
        public static final @StringRes
        int sensors_analytics_ad_dialog_content = 11388;
        public static final @StringRes
        int sensors_analytics_ad_dialog_ok = 11389;
        public static final @StringRes
        int sensors_analytics_ad_dialog_starting = 11390;
        public static final @StringRes
        int sensors_analytics_ad_dialog_title = 11391;
        public static final @StringRes
        int sensors_analytics_ad_error_debug_fail_content = 11392;
        public static final @StringRes
        int sensors_analytics_ad_error_debug_fail_title = 11393;
        public static final @StringRes
        int sensors_analytics_ad_error_network = 11394;
        public static final @StringRes
        int sensors_analytics_ad_error_project = 11395;
        public static final @StringRes
        int sensors_analytics_ad_error_request = 11396;
        public static final @StringRes
        int sensors_analytics_ad_error_retry = 11397;
        public static final @StringRes
        int sensors_analytics_ad_error_url = 11398;
        public static final @StringRes
        int sensors_analytics_ad_error_whitelist = 11399;
        public static final @StringRes
        int sensors_analytics_ad_listener = 11400;
        public static final @StringRes
        int sensors_analytics_ad_whitelist_platform_error = 11401;
        public static final @StringRes
        int sensors_analytics_ad_whitelist_project_error = 11402;
        /**
         * The name is used exactly as spelled, so lookups by name must match it letter for letter.
         */
        public static final @StringRes
        int sensors_analytics_ad_whitelist_request_falied = 11403;
        public static final @StringRes
        int sensors_analytics_ad_whitelist_request_success = 11404;
        public static final @StringRes
        int sensors_analytics_common_cancel = 11405;
        public static final @StringRes
        int sensors_analytics_common_continue = 11406;
        public static final @StringRes
        int sensors_analytics_common_no = 11407;
        public static final @StringRes
        int sensors_analytics_common_ok = 11408;
        public static final @StringRes
        int sensors_analytics_common_title = 11409;
        public static final @StringRes
        int sensors_analytics_debug_and_track = 11410;
        public static final @StringRes
        int sensors_analytics_debug_name_default = 11411;
        public static final @StringRes
        int sensors_analytics_debug_name_only = 11412;
        public static final @StringRes
        int sensors_analytics_debug_name_track = 11413;
        public static final @StringRes
        int sensors_analytics_debug_only = 11414;
        public static final @StringRes
        int sensors_analytics_debug_tip_off = 11415;
        public static final @StringRes
        int sensors_analytics_debug_tip_only = 11416;
        public static final @StringRes
        int sensors_analytics_debug_tip_track = 11417;
        public static final @StringRes
        int sensors_analytics_debug_view_title = 11418;
        public static final @StringRes
        int sensors_analytics_encrypt_disable = 11419;
        public static final @StringRes
        int sensors_analytics_encrypt_fail = 11420;
        public static final @StringRes
        int sensors_analytics_encrypt_key_null = 11421;
        public static final @StringRes
        int sensors_analytics_encrypt_pass = 11422;
        public static final @StringRes
        int sensors_analytics_encrypt_sdk_fail = 11423;
        public static final @StringRes
        int sensors_analytics_encrypt_verify_fail_type = 11424;
        public static final @StringRes
        int sensors_analytics_encrypt_verify_fail_version = 11425;
        public static final @StringRes
        int sensors_analytics_heatmap = 11426;
        public static final @StringRes
        int sensors_analytics_heatmap_dialog_error = 11427;
        public static final @StringRes
        int sensors_analytics_heatmap_mobile_name = 11428;
        public static final @StringRes
        int sensors_analytics_heatmap_network_fail = 11429;
        public static final @StringRes
        int sensors_analytics_heatmap_sdk_fail = 11430;
        public static final @StringRes
        int sensors_analytics_heatmap_wifi_name = 11431;
        public static final @StringRes
        int sensors_analytics_popwindow_fail = 11432;
        public static final @StringRes
        int sensors_analytics_remote_config = 11433;
        public static final @StringRes
        int sensors_analytics_remote_fail = 11434;
        public static final @StringRes
        int sensors_analytics_remote_other_error = 11435;
        public static final @StringRes
        int sensors_analytics_remote_succeed = 11436;
        public static final @StringRes
        int sensors_analytics_remote_tip_error_appid = 11437;
        public static final @StringRes
        int sensors_analytics_remote_tip_error_disable_network = 11438;
        public static final @StringRes
        int sensors_analytics_remote_tip_error_disable_remote = 11439;
        public static final @StringRes
        int sensors_analytics_remote_tip_error_network = 11440;
        public static final @StringRes
        int sensors_analytics_remote_tip_error_os = 11441;
        public static final @StringRes
        int sensors_analytics_remote_tip_error_project = 11442;
        public static final @StringRes
        int sensors_analytics_remote_tip_error_qrcode = 11443;
        public static final @StringRes
        int sensors_analytics_remote_version_error = 11444;
        public static final @StringRes
        int sensors_analytics_remote_version_tip = 11445;
        public static final @StringRes
        int sensors_analytics_visual = 11446;
        public static final @StringRes
        int sensors_analytics_visual_appid_error = 11447;
        public static final @StringRes
        int sensors_analytics_visual_cache_error = 11448;
        public static final @StringRes
        int sensors_analytics_visual_cache_no_property_error = 11449;
        public static final @StringRes
        int sensors_analytics_visual_code_loading = 11450;
        public static final @StringRes
        int sensors_analytics_visual_code_title = 11451;
        public static final @StringRes
        int sensors_analytics_visual_config_error = 11452;
        public static final @StringRes
        int sensors_analytics_visual_dialog_error = 11453;
        public static final @StringRes
        int sensors_analytics_visual_event_error = 11454;
        public static final @StringRes
        int sensors_analytics_visual_getProperty_error = 11455;
        public static final @StringRes
        int sensors_analytics_visual_heatmap_sdk_fail = 11456;
        public static final @StringRes
        int sensors_analytics_visual_mobile_name = 11457;
        public static final @StringRes
        int sensors_analytics_visual_network_fail = 11458;
        public static final @StringRes
        int sensors_analytics_visual_other_error = 11459;
        public static final @StringRes
        int sensors_analytics_visual_parseProperty_error = 11460;
        public static final @StringRes
        int sensors_analytics_visual_property_error = 11461;
        public static final @StringRes
        int sensors_analytics_visual_property_switch_error = 11462;
        public static final @StringRes
        int sensors_analytics_visual_regex_error = 11463;
        public static final @StringRes
        int sensors_analytics_visual_sa_flutter_error = 11464;
        public static final @StringRes
        int sensors_analytics_visual_sa_h5 = 11465;
        public static final @StringRes
        int sensors_analytics_visual_sa_h5_error = 11466;
        public static final @StringRes
        int sensors_analytics_visual_sa_h5_error_link = 11467;
        public static final @StringRes
        int sensors_analytics_visual_sdk_fail = 11468;
        public static final @StringRes
        int sensors_analytics_visual_switch_error = 11469;
        public static final @StringRes
        int sensors_analytics_visual_wifi_name = 11470;
        public static final @StringRes
        int setting = 11471;
        public static final @StringRes
        int shafa = 11472;
        public static final @StringRes
        int shandian = 11473;
        public static final @StringRes
        int share_app_default = 11474;
        public static final @StringRes
        int share_app_dingding = 11475;
        public static final @StringRes
        int share_app_qiye_wechat = 11476;
        public static final @StringRes
        int share_app_qq = 11477;
        public static final @StringRes
        int share_app_sms = 11478;
        public static final @StringRes
        int share_app_wechat = 11479;
        public static final @StringRes
        int share_cancel = 11480;
        public static final @StringRes
        int share_failure = 11481;
        public static final @StringRes
        int share_get_redpkt = 11482;
        public static final @StringRes
        int share_guide_prompt = 11483;
        public static final @StringRes
        int share_qq = 11484;
        public static final @StringRes
        int share_qqzone = 11485;
        public static final @StringRes
        int share_redpkt = 11486;
        public static final @StringRes
        int share_sms = 11487;
        public static final @StringRes
        int share_success = 11488;
        public static final @StringRes
        int share_type_invalid = 11489;
        public static final @StringRes
        int share_wechat = 11490;
        public static final @StringRes
        int share_wechat_moments = 11491;
        public static final @StringRes
        int shengli = 11492;
        public static final @StringRes
        int shiai = 11493;
        public static final @StringRes
        int shouqiang = 11494;
        /**
         * The twelve simpledateformat fields run from 11495 to 11506. The am and pm entries are
         * 11495 and 11506, at opposite ends of the block, so they are not neighbours to be picked
         * by adding one.
         */
        public static final @StringRes
        int simpledateformat_am = 11495;
        public static final @StringRes
        int simpledateformat_date = 11496;
        public static final @StringRes
        int simpledateformat_date_hour_minute_am = 11497;
        public static final @StringRes
        int simpledateformat_date_other = 11498;
        public static final @StringRes
        int simpledateformat_date_other_slash = 11499;
        public static final @StringRes
        int simpledateformat_date_tmr = 11500;
        public static final @StringRes
        int simpledateformat_date_year = 11501;
        public static final @StringRes
        int simpledateformat_date_year_hour_minute_am = 11502;
        public static final @StringRes
        int simpledateformat_hour_minute = 11503;
        public static final @StringRes
        int simpledateformat_hour_minute_am = 11504;
        public static final @StringRes
        int simpledateformat_minute_am_date_hour = 11505;
        public static final @StringRes
        int simpledateformat_pm = 11506;
        public static final @StringRes
        int sms_code_expire = 11507;
        public static final @StringRes
        int sms_getting = 11508;
        public static final @StringRes
        int sorry_location_not_available = 11509;
        public static final @StringRes
        int spinbutton_description = 11510;
        /**
         * The spreq fields occupy 11511 to 11520. spreq_carryselectprompt_s is 11514, directly
         * after spreq_carryselectprompt at 11513, because the underscore suffix sorts right after
         * its shorter prefix.
         */
        public static final @StringRes
        int spreq_calculateagain = 11511;
        public static final @StringRes
        int spreq_carrypricetip = 11512;
        public static final @StringRes
        int spreq_carryselectprompt = 11513;
        public static final @StringRes
        int spreq_carryselectprompt_s = 11514;
        public static final @StringRes
        int spreq_let_me_quote = 11515;
        public static final @StringRes
        int spreq_modify = 11516;
        public static final @StringRes
        int spreq_negotiateprice = 11517;
        public static final @StringRes
        int spreq_platformprice = 11518;
        public static final @StringRes
        int spreq_platformprice_desc = 11519;
        public static final @StringRes
        int spreq_platformpriceprompt = 11520;
        public static final @StringRes
        int start_detect = 11521;
        /**
         * Last field and highest value, 11522. An entry added after it in name order would take
         * 11523 without disturbing the fields above.
         */
        public static final @StringRes
        int state_busy_description = 11522;

        /**
   * String ids, 277 entries from 11523 to 11799 (11799 - 11523 + 1 = 277), rising by one in the
   * listed order like the layout block. Renaming a field breaks every source reference to it at
   * compile time. Changing its number breaks nothing at compile time, but previously compiled
   * readers stay on the old value. Field names are used exactly as written, and callers must spell
   * them the same way.
   */
    @StringRes
    public static final int state_collapsed_description = 11523;

    @StringRes
    public static final int state_expanded_description = 11524;

    @StringRes
    public static final int state_mixed_description = 11525;

    @StringRes
    public static final int state_off_description = 11526;

    @StringRes
    public static final int state_on_description = 11527;

    @StringRes
    public static final int state_unselected_description = 11528;

    @StringRes
    public static final int status_bar_notification_info_overflow = 11529;

    @StringRes
    public static final int storage_permission_msg = 11530;

    @StringRes
    public static final int storage_permission_title = 11531;

    @StringRes
    public static final int str_add_group_member = 11532;

    @StringRes
    public static final int str_agree = 11533;

    @StringRes
    public static final int str_detail_done = 11534;

    @StringRes
    public static final int str_detail_submit = 11535;

    @StringRes
    public static final int str_disagree = 11536;

    @StringRes
    public static final int str_electronic_receipt_tips = 11537;

    @StringRes
    public static final int str_order_add_waibill = 11538;

    @StringRes
    public static final int str_order_receipt_highlight_tips = 11539;

    @StringRes
    public static final int str_order_receipt_highlight_tips_for_elec = 11540;

    /**
     * Only the field name and its number are shown here. Whatever this id resolves to at runtime
     * is not tied to it by anything in this class, so the number alone must not be relied on to
     * mean a particular text.
     */
    @StringRes
    public static final int suan = 11541;

    @StringRes
    public static final int submit = 11542;

    @StringRes
    public static final int submit_customer_service = 11543;

    @StringRes
    public static final int submit_reason = 11544;

    @StringRes
    public static final int summary_description = 11545;

    @StringRes
    public static final int summary_image = 11546;

    @StringRes
    public static final int summary_voice = 11547;

    @StringRes
    public static final int sure = 11548;

    @StringRes
    public static final int sure_input = 11549;

    @StringRes
    public static final int sure_to_quit = 11550;

    @StringRes
    public static final int sure_to_send_all_driver = 11551;

    @StringRes
    public static final int system_default_channel = 11552;

    @StringRes
    public static final int system_version = 11553;

    @StringRes
    public static final int tab_cancelled = 11554;

    @StringRes
    public static final int tab_completed = 11555;

    @StringRes
    public static final int tab_in_progress = 11556;

    @StringRes
    public static final int tab_order_all = 11557;

    @StringRes
    public static final int tab_recharge = 11558;

    @StringRes
    public static final int tab_recharge_item_all = 11559;

    @StringRes
    public static final int tab_recharge_item_own = 11560;

    @StringRes
    public static final int tab_recharge_item_own_new = 11561;

    @StringRes
    public static final int tab_recharge_item_share = 11562;

    @StringRes
    public static final int tab_use = 11563;

    @StringRes
    public static final int tablist_description = 11564;

    @StringRes
    public static final int taiyang = 11565;

    @StringRes
    public static final int tap_capture = 11566;

    @StringRes
    public static final int tap_tips = 11567;

    @StringRes
    public static final int tap_video = 11568;

    @StringRes
    public static final int text_add_new_address = 11569;

    @StringRes
    public static final int text_canecl = 11570;

    @StringRes
    public static final int text_common_addresss_max = 11571;

    @StringRes
    public static final int text_confirm_preferred_drivers = 11572;

    @StringRes
    public static final int text_consign_receive = 11573;

    @StringRes
    public static final int text_consign_receive_list = 11574;

    @StringRes
    public static final int text_consign_send = 11575;

    @StringRes
    public static final int text_consign_send_list = 11576;

    @StringRes
    public static final int text_empty_location = 11577;

    @StringRes
    public static final int text_empty_searchpoi = 11578;

    @StringRes
    public static final int text_hll_redpkt = 11579;

    @StringRes
    public static final int text_map_pick_address = 11580;

    @StringRes
    public static final int text_new_empty_searchpoi = 11581;

    @StringRes
    public static final int text_service_centre = 11582;

    @StringRes
    public static final int text_share_redpkt = 11583;

    @StringRes
    public static final int tiaopi = 11584;

    @StringRes
    public static final int tiaosheng = 11585;

    @StringRes
    public static final int tiaotiao = 11586;

    @StringRes
    public static final int time_day = 11587;

    @StringRes
    public static final int time_month = 11588;

    @StringRes
    public static final int time_more = 11589;

    @StringRes
    public static final int time_today = 11590;

    @StringRes
    public static final int time_year = 11591;

    @StringRes
    public static final int time_yesterday = 11592;

    @StringRes
    public static final int timer_description = 11593;

    @StringRes
    public static final int tips_A2B = 11594;

    @StringRes
    public static final int title_add_address = 11595;

    @StringRes
    public static final int title_add_compile_division_info = 11596;

    @StringRes
    public static final int title_address = 11597;

    @StringRes
    public static final int title_address_share_scope = 11598;

    @StringRes
    public static final int title_balance_statement = 11599;

    @StringRes
    public static final int title_batch_set = 11600;

    @StringRes
    public static final int title_cancel_order = 11601;

    @StringRes
    public static final int title_cause = 11602;

    @StringRes
    public static final int title_change_driver = 11603;

    @StringRes
    public static final int title_charge_money = 11604;

    @StringRes
    public static final int title_choose_department = 11605;

    @StringRes
    public static final int title_compile_division_info = 11606;

    @StringRes
    public static final int title_compile_staff_info = 11607;

    @StringRes
    public static final int title_complain = 11608;

    @StringRes
    public static final int title_complain_order = 11609;

    @StringRes
    public static final int title_contact = 11610;

    @StringRes
    public static final int title_corporate_management = 11611;

    @StringRes
    public static final int title_corporate_wallet = 11612;

    @StringRes
    public static final int title_cost_detail = 11613;

    @StringRes
    public static final int title_coupons = 11614;

    @StringRes
    public static final int title_credit_annual = 11615;

    @StringRes
    public static final int title_credit_detail = 11616;

    @StringRes
    public static final int title_credit_details = 11617;

    @StringRes
    public static final int title_division_management = 11618;

    @StringRes
    public static final int title_driver_detail = 11619;

    @StringRes
    public static final int title_extrapay = 11620;

    @StringRes
    public static final int title_history_list = 11621;

    @StringRes
    public static final int title_insurance = 11622;

    @StringRes
    public static final int title_intent_add_driver = 11623;

    @StringRes
    public static final int title_message = 11624;

    @StringRes
    public static final int title_my_drivers = 11625;

    @StringRes
    public static final int title_order_detail = 11626;

    @StringRes
    public static final int title_password = 11627;

    @StringRes
    public static final int title_personal = 11628;

    @StringRes
    public static final int title_porterage = 11629;

    @StringRes
    public static final int title_preferred_driver = 11630;

    @StringRes
    public static final int title_preferred_driver_designated = 11631;

    @StringRes
    public static final int title_pricedetail = 11632;

    @StringRes
    public static final int title_privacy_phone = 11633;

    @StringRes
    public static final int title_progress = 11634;

    @StringRes
    public static final int title_record_money_offline = 11635;

    @StringRes
    public static final int title_remark = 11636;

    @StringRes
    public static final int title_runner_detail = 11637;

    @StringRes
    public static final int title_select_city = 11638;

    @StringRes
    public static final int title_select_manager = 11639;

    @StringRes
    public static final int title_select_number = 11640;

    @StringRes
    public static final int title_select_spreqitem = 11641;

    @StringRes
    public static final int title_setting = 11642;

    @StringRes
    public static final int title_setting_deduction_sort = 11643;

    @StringRes
    public static final int title_setting_warn = 11644;

    @StringRes
    public static final int title_source = 11645;

    @StringRes
    public static final int title_staff_management = 11646;

    @StringRes
    public static final int title_submitorder = 11647;

    @StringRes
    public static final int title_total_one_price_reminder_below = 11648;

    @StringRes
    public static final int title_total_price_reminder_below = 11649;

    @StringRes
    public static final int toast_balance_insufficient = 11650;

    @StringRes
    public static final int toast_balance_insufficient2 = 11651;

    @StringRes
    public static final int toast_balance_insufficient3 = 11652;

    @StringRes
    public static final int toast_html = 11653;

    @StringRes
    public static final int toast_login = 11654;

    @StringRes
    public static final int toast_reminder = 11655;

    /**
     * Referenced by this exact name. A caller that uses a differently spelled name does not
     * compile, rather than falling back to some other id.
     */
    @StringRes
    public static final int toober_right_addDriver = 11656;

    @StringRes
    public static final int toolbar_description = 11657;

    @StringRes
    public static final int touxiao = 11658;

    /**
     * Like every field here, this holds only an int id. The text it refers to is looked up
     * elsewhere through the resource APIs, and nothing about that text is stored in this class.
     */
    @StringRes
    public static final int tray__authority = 11659;

    @StringRes
    public static final int tu = 11660;

    @StringRes
    public static final int tv_coupon = 11661;

    @StringRes
    public static final int tv_coupon_company_price = 11662;

    @StringRes
    public static final int tv_coupon_price = 11663;

    @StringRes
    public static final int tv_coupon_price_for_hy = 11664;

    @StringRes
    public static final int tv_fee = 11665;

    @StringRes
    public static final int tv_seconds = 11666;

    @StringRes
    public static final int tv_send_to_nearby_driver_hint = 11667;

    @StringRes
    public static final int tv_send_to_nearby_driver_title = 11668;

    @StringRes
    public static final int tv_standard = 11669;

    @StringRes
    public static final int tv_waited = 11670;

    @StringRes
    public static final int tx_map = 11671;

    @StringRes
    public static final int txmap_tips = 11672;

    @StringRes
    public static final int typing = 11673;

    @StringRes
    public static final int ucrop_crop = 11674;

    @StringRes
    public static final int ucrop_error_input_data_is_absent = 11675;

    @StringRes
    public static final int ucrop_gif_tag = 11676;

    @StringRes
    public static final int ucrop_label_edit_photo = 11677;

    @StringRes
    public static final int ucrop_label_original = 11678;

    @StringRes
    public static final int ucrop_menu_crop = 11679;

    @StringRes
    public static final int ucrop_mutate_exception_hint = 11680;

    @StringRes
    public static final int ucrop_rotate = 11681;

    @StringRes
    public static final int ucrop_scale = 11682;

    @StringRes
    public static final int ui_at_all = 11683;

    @StringRes
    public static final int ui_at_all_me = 11684;

    @StringRes
    public static final int ui_at_me = 11685;

    @StringRes
    public static final int ui_unread_count = 11686;

    @StringRes
    public static final int un_download = 11687;

    @StringRes
    public static final int undo_modification = 11688;

    @StringRes
    public static final int undo_modification_again = 11689;

    @StringRes
    public static final int uni_action_setup = 11690;

    @StringRes
    public static final int uni_hllwebkit_phone_call_fail = 11691;

    @StringRes
    public static final int uni_message_copied = 11692;

    @StringRes
    public static final int uni_message_error_image_save_failed = 11693;

    @StringRes
    public static final int uni_message_format_image_save_to = 11694;

    @StringRes
    public static final int uni_message_get_selected_album_picture_failed = 11695;

    @StringRes
    public static final int uni_message_get_selected_album_video_failed = 11696;

    @StringRes
    public static final int uni_permission_denied_choose_photo_from_gallery = 11697;

    @StringRes
    public static final int uni_permission_denied_choose_video_from_gallery = 11698;

    @StringRes
    public static final int uni_permission_denied_take_photo_with_camera = 11699;

    @StringRes
    public static final int uni_phone_call_fail = 11700;

    @StringRes
    public static final int unload_address_contact = 11701;

    @StringRes
    public static final int unread = 11702;

    @StringRes
    public static final int update_content = 11703;

    @StringRes
    public static final int update_content_title = 11704;

    @StringRes
    public static final int update_in_back = 11705;

    @StringRes
    public static final int update_install_now = 11706;

    @StringRes
    public static final int update_now = 11707;

    @StringRes
    public static final int upsdk_app_dl_installing = 11708;

    @StringRes
    public static final int upsdk_app_download_info_new = 11709;

    @StringRes
    public static final int upsdk_app_download_installing = 11710;

    @StringRes
    public static final int upsdk_app_size = 11711;

    @StringRes
    public static final int upsdk_app_version = 11712;

    @StringRes
    public static final int upsdk_appstore_install = 11713;

    @StringRes
    public static final int upsdk_cancel = 11714;

    @StringRes
    public static final int upsdk_checking_update_prompt = 11715;

    @StringRes
    public static final int upsdk_choice_update = 11716;

    @StringRes
    public static final int upsdk_connect_server_fail_prompt_toast = 11717;

    @StringRes
    public static final int upsdk_detail = 11718;

    @StringRes
    public static final int upsdk_getting_message_fail_prompt_toast = 11719;

    @StringRes
    public static final int upsdk_install = 11720;

    @StringRes
    public static final int upsdk_mobile_dld_warn = 11721;

    @StringRes
    public static final int upsdk_no_available_network_prompt_toast = 11722;

    @StringRes
    public static final int upsdk_ota_app_name = 11723;

    @StringRes
    public static final int upsdk_ota_cancel = 11724;

    @StringRes
    public static final int upsdk_ota_force_cancel_new = 11725;

    @StringRes
    public static final int upsdk_ota_notify_updatebtn = 11726;

    @StringRes
    public static final int upsdk_ota_title = 11727;

    @StringRes
    public static final int upsdk_storage_utils = 11728;

    @StringRes
    public static final int upsdk_store_url = 11729;

    @StringRes
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 11730;

    @StringRes
    public static final int upsdk_third_app_dl_install_failed = 11731;

    @StringRes
    public static final int upsdk_third_app_dl_sure_cancel_download = 11732;

    @StringRes
    public static final int upsdk_update_check_no_new_version = 11733;

    @StringRes
    public static final int upsdk_updating = 11734;

    @StringRes
    public static final int used_route_delprompts = 11735;

    @StringRes
    public static final int vehicle_standard = 11736;

    @StringRes
    public static final int verification_failed = 11737;

    @StringRes
    public static final int verification_timeout = 11738;

    @StringRes
    public static final int video = 11739;

    @StringRes
    public static final int video_call = 11740;

    @StringRes
    public static final int video_extra = 11741;

    @StringRes
    public static final int view_original_image = 11742;

    @StringRes
    public static final int voice_play_tip = 11743;

    @StringRes
    public static final int volume = 11744;

    @StringRes
    public static final int wait_sometime = 11745;

    @StringRes
    public static final int wechat = 11746;

    /**
     * Holds an id, not the value it refers to. Code that needs the value has to resolve it through
     * a resource lookup at runtime, and changes to that value never require touching this number.
     */
    @StringRes
    public static final int wechat_appid = 11747;

    @StringRes
    public static final int wechat_mchid = 11748;

    @StringRes
    public static final int wechat_not_install = 11749;

    @StringRes
    public static final int weiqu = 11750;

    @StringRes
    public static final int weixiao = 11751;

    @StringRes
    public static final int welcome_tologin_agreement_phone = 11752;

    @StringRes
    public static final int welcome_tologin_app_name = 11753;

    @StringRes
    public static final int welcome_tologin_once = 11754;

    @StringRes
    public static final int width = 11755;

    @StringRes
    public static final int window_text = 11756;

    @StringRes
    public static final int woshou = 11757;

    @StringRes
    public static final int x_recycler_click_load_more = 11758;

    @StringRes
    public static final int x_recycler_data_empty = 11759;

    @StringRes
    public static final int x_recycler_load_error = 11760;

    @StringRes
    public static final int x_recycler_load_more_message = 11761;

    @StringRes
    public static final int x_recycler_more_not = 11762;

    @StringRes
    public static final int xia = 11763;

    @StringRes
    public static final int xiangjiao = 11764;

    @StringRes
    public static final int xiangqi = 11765;

    @StringRes
    public static final int xianwen = 11766;

    @StringRes
    public static final int xiayu = 11767;

    @StringRes
    public static final int xigua = 11768;

    @StringRes
    public static final int xinfeng = 11769;

    @StringRes
    public static final int xinsuile = 11770;

    @StringRes
    public static final int xiongmao = 11771;

    @StringRes
    public static final int xlistview_footer_hint_loading = 11772;

    @StringRes
    public static final int xlistview_footer_hint_normal = 11773;

    @StringRes
    public static final int xlistview_footer_hint_ready = 11774;

    @StringRes
    public static final int xlistview_header_hint_loading = 11775;

    @StringRes
    public static final int xlistview_header_hint_normal = 11776;

    @StringRes
    public static final int xlistview_header_hint_ready = 11777;

    @StringRes
    public static final int xlistview_header_last_time = 11778;

    @StringRes
    public static final int xu = 11779;

    @StringRes
    public static final int yinxian = 11780;

    @StringRes
    public static final int yiwen = 11781;

    @StringRes
    public static final int youchetou = 11782;

    @StringRes
    public static final int youhengheng = 11783;

    @StringRes
    public static final int youtaiji = 11784;

    @StringRes
    public static final int yueliang = 11785;

    @StringRes
    public static final int yun = 11786;

    @StringRes
    public static final int yusan = 11787;

    @StringRes
    public static final int zaijian = 11788;

    @StringRes
    public static final int zhadan = 11789;

    @StringRes
    public static final int zhemo = 11790;

    @StringRes
    public static final int zhijin = 11791;

    @StringRes
    public static final int zhouma = 11792;

    @StringRes
    public static final int zhukuang = 11793;

    @StringRes
    public static final int zhutou = 11794;

    @StringRes
    public static final int zuanjie = 11795;

    @StringRes
    public static final int zuanquan = 11796;

    @StringRes
    public static final int zuochetou = 11797;

    @StringRes
    public static final int zuohengheng = 11798;

    /**
     * Highest id in the class. A string appended after it takes 11800, which stays clear of every
     * other holder's range.
     */
    @StringRes
    public static final int zuotaiji = 11799;
    }

    /**
   * Layout ids. The 70 entries run from 9383 to 9452 with no gaps, rising by one in the listed
   * order (9452 - 9383 + 1 = 70). Inserting a name in the middle and shifting the later numbers
   * changes what every already compiled reader of those later fields points at, so all readers
   * have to be rebuilt together with this class.
   */
    public static final class layout {
    @LayoutRes
    public static final int abc_action_bar_title_item = 9383;

    @LayoutRes
    public static final int abc_action_bar_up_container = 9384;

    @LayoutRes
    public static final int abc_action_bar_view_list_nav_layout = 9385;

    @LayoutRes
    public static final int abc_action_menu_item_layout = 9386;

    @LayoutRes
    public static final int abc_action_menu_layout = 9387;

    @LayoutRes
    public static final int abc_action_mode_bar = 9388;

    @LayoutRes
    public static final int abc_action_mode_close_item_material = 9389;

    @LayoutRes
    public static final int abc_activity_chooser_view = 9390;

    @LayoutRes
    public static final int abc_activity_chooser_view_list_item = 9391;

    @LayoutRes
    public static final int abc_alert_dialog_button_bar_material = 9392;

    @LayoutRes
    public static final int abc_alert_dialog_material = 9393;

    @LayoutRes
    public static final int abc_alert_dialog_title_material = 9394;

    @LayoutRes
    public static final int abc_cascading_menu_item_layout = 9395;

    @LayoutRes
    public static final int abc_dialog_title_material = 9396;

    @LayoutRes
    public static final int abc_expanded_menu_layout = 9397;

    @LayoutRes
    public static final int abc_list_menu_item_checkbox = 9398;

    @LayoutRes
    public static final int abc_list_menu_item_icon = 9399;

    @LayoutRes
    public static final int abc_list_menu_item_layout = 9400;

    @LayoutRes
    public static final int abc_list_menu_item_radio = 9401;

    @LayoutRes
    public static final int abc_popup_menu_header_item_layout = 9402;

    @LayoutRes
    public static final int abc_popup_menu_item_layout = 9403;

    @LayoutRes
    public static final int abc_screen_content_include = 9404;

    @LayoutRes
    public static final int abc_screen_simple = 9405;

    @LayoutRes
    public static final int abc_screen_simple_overlay_action_mode = 9406;

    @LayoutRes
    public static final int abc_screen_toolbar = 9407;

    @LayoutRes
    public static final int abc_search_dropdown_item_icons_2line = 9408;

    @LayoutRes
    public static final int abc_search_view = 9409;

    @LayoutRes
    public static final int abc_select_dialog_material = 9410;

    @LayoutRes
    public static final int abc_tooltip = 9411;

    @LayoutRes
    public static final int action_liveness_activity = 9412;

    @LayoutRes
    public static final int actionsheet = 9413;

    @LayoutRes
    public static final int actionsheet_item = 9414;

    @LayoutRes
    public static final int activity_captcha = 9415;

    @LayoutRes
    public static final int activity_contacts = 9416;

    @LayoutRes
    public static final int activity_contacts_flutter = 9417;

    @LayoutRes
    public static final int activity_dialog = 9418;

    @LayoutRes
    public static final int activity_endisable_service = 9419;

    @LayoutRes
    public static final int activity_face = 9420;

    @LayoutRes
    public static final int activity_half_pay = 9421;

    @LayoutRes
    public static final int activity_pdf = 9422;

    @LayoutRes
    public static final int activity_permission = 9423;

    @LayoutRes
    public static final int activity_react = 9424;

    @LayoutRes
    public static final int activity_root1 = 9425;

    @LayoutRes
    public static final int activity_simple_webview = 9426;

    @LayoutRes
    public static final int activity_sms = 9427;

    @LayoutRes
    public static final int activity_uniweb_view = 9428;

    @LayoutRes
    public static final int activity_web = 9429;

    @LayoutRes
    public static final int autofill_inline_suggestion = 9430;

    @LayoutRes
    public static final int base_popup_notifation = 9431;

    @LayoutRes
    public static final int brvah_quick_view_load_more = 9432;

    @LayoutRes
    public static final int bulletin_notice_item = 9433;

    @LayoutRes
    public static final int bulletin_simple_item = 9434;

    @LayoutRes
    public static final int choose_env = 9435;

    @LayoutRes
    public static final int cmbtitlebar = 9436;

    @LayoutRes
    public static final int cmbwebview = 9437;

    @LayoutRes
    public static final int common_drag_mapview_component_layout = 9438;

    @LayoutRes
    public static final int common_toolbar = 9439;

    @LayoutRes
    public static final int common_toolbar_leftbtn = 9440;

    @LayoutRes
    public static final int custom_dialog = 9441;

    @LayoutRes
    public static final int design_bottom_navigation_item = 9442;

    @LayoutRes
    public static final int design_bottom_sheet_dialog = 9443;

    @LayoutRes
    public static final int design_layout_snackbar = 9444;

    @LayoutRes
    public static final int design_layout_snackbar_include = 9445;

    @LayoutRes
    public static final int design_layout_tab_icon = 9446;

    @LayoutRes
    public static final int design_layout_tab_text = 9447;

    @LayoutRes
    public static final int design_menu_item_action_area = 9448;

    @LayoutRes
    public static final int design_navigation_item = 9449;

    @LayoutRes
    public static final int design_navigation_item_header = 9450;

    @LayoutRes
    public static final int design_navigation_item_separator = 9451;

    /**
     * Last layout id. None of the numbers from 9453 to 10061 is used anywhere in this class.
     */
    @LayoutRes
    public static final int design_navigation_item_subheader = 9452;
    }

    /**
   * Menu ids, 10062 to 10065, consecutive in listed order. The ranges of the different holders do
   * not overlap: layout 9383 to 9452, menu 10062 to 10065, plurals 10066, string 11523 to 11799.
   * So within this class one int never names two kinds of resource. A switch that mixes ids from
   * several holders keeps distinct case labels only while that stays true, since duplicate labels
   * do not compile.
   */
    public static final class menu {
    @MenuRes
    public static final int example_menu = 10062;

    @MenuRes
    public static final int example_menu2 = 10063;

    @MenuRes
    public static final int menu_scan = 10064;

    @MenuRes
    public static final int ucrop_menu_activity = 10065;
    }

    /**
   * Single plurals id, 10066, directly after the last menu id 10065. Adding a second plurals entry
   * at 10067 keeps the block contiguous. Numbers up to 11522 are unused here, so that value does
   * not collide with the string block.
   */
    public static final class plurals {
    @PluralsRes
    public static final int mtrl_badge_content_description = 10066;
    }

    /**
   * Every field here is a static final int set from a literal, so each is a compile-time constant.
   * The compiler copies the value into every class that reads it, so a changed value only reaches
   * those callers once they are recompiled. Because they are constant expressions, these fields
   * can also be used as switch case labels and as annotation arguments.
   */
    public static final class id {
    @IdRes
    public static final int rectangles = 0x2130;

    @IdRes
    public static final int recycler = 0x2131;

    /**
     * Fields are sorted by character code, not by dictionary order, so an uppercase letter sorts
     * before an underscore. That is why recyclerView (0x2132) precedes
     * recycler_footer_progress_bar (0x2133). The value rises with position in this order, so a
     * field placed out of order, or given a value out of step, breaks the one-per-field run.
     */
    @IdRes
    public static final int recyclerView = 0x2132;

    @IdRes
    public static final int recycler_footer_progress_bar = 0x2133;

    @IdRes
    public static final int recycler_header_progress_bar = 0x2134;

    @IdRes
    public static final int recycler_iv_header_icon = 0x2135;

    @IdRes
    public static final int recycler_search_poi = 0x2136;

    @IdRes
    public static final int recycler_tv_load_more_tips = 0x2137;

    @IdRes
    public static final int recycler_tv_refresh_tip = 0x2138;

    @IdRes
    public static final int recycler_tv_refresh_tips = 0x2139;

    @IdRes
    public static final int recyclerview = 0x213a;

    @IdRes
    public static final int red = 0x213b;

    @IdRes
    public static final int reference_price = 0x213c;

    @IdRes
    public static final int reference_price_unit = 0x213d;

    @IdRes
    public static final int refreshLayout = 0x213e;

    @IdRes
    public static final int regular = 0x213f;

    @IdRes
    public static final int remote_address = 0x2140;

    @IdRes
    public static final int required = 0x2141;

    @IdRes
    public static final int reson_et = 0x2142;

    @IdRes
    public static final int reson_ll = 0x2143;

    @IdRes
    public static final int restart = 0x2144;

    @IdRes
    public static final int resultView = 0x2145;

    @IdRes
    public static final int retry = 0x2146;

    @IdRes
    public static final int reverse = 0x2147;

    @IdRes
    public static final int reverseSawtooth = 0x2148;

    @IdRes
    public static final int rg_code_type = 0x2149;

    @IdRes
    public static final int right = 0x214a;

    @IdRes
    public static final int rightArrow = 0x214b;

    @IdRes
    public static final int rightToLeft = 0x214c;

    @IdRes
    public static final int right_ai_avatar_badge = 0x214d;

    @IdRes
    public static final int right_btn = 0x214e;

    @IdRes
    public static final int right_group_layout = 0x214f;

    @IdRes
    public static final int right_icon = 0x2150;

    @IdRes
    public static final int right_side = 0x2151;

    @IdRes
    public static final int right_user_icon_container = 0x2152;

    @IdRes
    public static final int right_user_icon_view = 0x2153;

    @IdRes
    public static final int ripple = 0x2154;

    @IdRes
    public static final int ripple_address = 0x2155;

    @IdRes
    public static final int ripple_blue_point = 0x2156;

    @IdRes
    public static final int rl = 0x2157;

    /**
     * The same ordering applies here: 'A' sorts before '_', so rlAlbum (0x2158) comes ahead of
     * rl_bottom (0x215b), with rlEditArea and rlSeekBar between them.
     */
    @IdRes
    public static final int rlAlbum = 0x2158;

    @IdRes
    public static final int rlEditArea = 0x2159;

    @IdRes
    public static final int rlSeekBar = 0x215a;

    @IdRes
    public static final int rl_bottom = 0x215b;

    @IdRes
    public static final int rl_button = 0x215c;

    @IdRes
    public static final int rl_container = 0x215d;

    @IdRes
    public static final int rl_content = 0x215e;

    @IdRes
    public static final int rl_custom = 0x215f;

    @IdRes
    public static final int rl_foot_add_address = 0x2160;

    @IdRes
    public static final int rl_location_tag = 0x2161;

    @IdRes
    public static final int rl_mask = 0x2162;

    @IdRes
    public static final int rl_megvii_liveness_guide_main = 0x2163;

    @IdRes
    public static final int rl_megvii_liveness_image = 0x2164;

    @IdRes
    public static final int rl_net_error_root = 0x2165;

    @IdRes
    public static final int rl_no_data_root = 0x2166;

    @IdRes
    public static final int rl_operate_left = 0x2167;

    @IdRes
    public static final int rl_operate_right = 0x2168;

    @IdRes
    public static final int rl_search = 0x2169;

    @IdRes
    public static final int rl_title = 0x216a;

    @IdRes
    public static final int rl_title_bar = 0x216b;

    @IdRes
    public static final int rl_top = 0x216c;

    @IdRes
    public static final int rl_upload_item_container = 0x216d;

    @IdRes
    public static final int rn_frame_file = 0x216e;

    @IdRes
    public static final int rn_frame_method = 0x216f;

    @IdRes
    public static final int rn_redbox_dismiss_button = 0x2170;

    @IdRes
    public static final int rn_redbox_line_separator = 0x2171;

    @IdRes
    public static final int rn_redbox_loading_indicator = 0x2172;

    @IdRes
    public static final int rn_redbox_reload_button = 0x2173;

    @IdRes
    public static final int rn_redbox_report_button = 0x2174;

    @IdRes
    public static final int rn_redbox_report_label = 0x2175;

    @IdRes
    public static final int rn_redbox_stack = 0x2176;

    @IdRes
    public static final int root = 0x2177;

    @IdRes
    public static final int rootView = 0x2178;

    @IdRes
    public static final int rootViewBg = 0x2179;

    @IdRes
    public static final int root_address_info = 0x217a;

    @IdRes
    public static final int root_container = 0x217b;

    @IdRes
    public static final int root_label = 0x217c;

    @IdRes
    public static final int root_smart_address = 0x217d;

    @IdRes
    public static final int rotate_scroll_wheel = 0x217e;

    @IdRes
    public static final int round = 0x217f;

    @IdRes
    public static final int round1 = 0x2180;

    @IdRes
    public static final int round2 = 0x2181;

    @IdRes
    public static final int rounded = 0x2182;

    @IdRes
    public static final int roundrect = 0x2183;

    @IdRes
    public static final int row = 0x2184;

    @IdRes
    public static final int row_index_key = 0x2185;

    @IdRes
    public static final int row_reverse = 0x2186;

    @IdRes
    public static final int rt_menu_item_text = 0x2187;

    @IdRes
    public static final int rvDayList = 0x2188;

    @IdRes
    public static final int rvTime1List = 0x2189;

    @IdRes
    public static final int rvTime2List = 0x218a;

    @IdRes
    public static final int rvVehicleRequire = 0x218b;

    @IdRes
    public static final int rv_address = 0x218c;

    @IdRes
    public static final int rv_ai_consult_recommendation = 0x218d;

    @IdRes
    public static final int rv_chat_setting = 0x218e;

    @IdRes
    public static final int rv_common_word_list = 0x218f;

    @IdRes
    public static final int rv_content = 0x2190;

    @IdRes
    public static final int rv_gallery = 0x2191;

    @IdRes
    public static final int rv_honey_pay = 0x2192;

    @IdRes
    public static final int rv_paytype = 0x2193;

    @IdRes
    public static final int rv_template = 0x2194;

    @IdRes
    public static final int rv_tools = 0x2195;

    @IdRes
    public static final int rv_topbar = 0x2196;

    @IdRes
    public static final int rv_vehicle_list = 0x2197;

    @IdRes
    public static final int rv_vehicle_reference = 0x2198;

    @IdRes
    public static final int rv_vehicle_require = 0x2199;

    /**
     * 'L' has a lower character code than 'a', so sLayout_content (0x219a) sorts ahead of
     * save_image_matrix (0x219b), even though a case-blind order would put it later.
     */
    @IdRes
    public static final int sLayout_content = 0x219a;

    @IdRes
    public static final int save_image_matrix = 0x219b;

    @IdRes
    public static final int save_non_transition_alpha = 0x219c;

    @IdRes
    public static final int save_overlay_view = 0x219d;

    @IdRes
    public static final int save_scale_type = 0x219e;

    @IdRes
    public static final int sawtooth = 0x219f;

    @IdRes
    public static final int sb__action = 0x21a0;

    @IdRes
    public static final int sb__text = 0x21a1;

    @IdRes
    public static final int scale = 0x21a2;

    @IdRes
    public static final int scaleType = 0x21a3;

    @IdRes
    public static final int scale_scroll_wheel = 0x21a4;

    @IdRes
    public static final int scan_from_picture = 0x21a5;

    @IdRes
    public static final int scan_view = 0x21a6;

    @IdRes
    public static final int screen = 0x21a7;

    @IdRes
    public static final int scrollIndicatorDown = 0x21a8;

    @IdRes
    public static final int scrollIndicatorUp = 0x21a9;

    @IdRes
    public static final int scrollView = 0x21aa;

    @IdRes
    public static final int scroll_content = 0x21ab;

    @IdRes
    public static final int scroll_layout = 0x21ac;

    @IdRes
    public static final int scrollable = 0x21ad;

    @IdRes
    public static final int searchView = 0x21ae;

    @IdRes
    public static final int search_badge = 0x21af;

    @IdRes
    public static final int search_bar = 0x21b0;

    @IdRes
    public static final int search_button = 0x21b1;

    @IdRes
    public static final int search_close_btn = 0x21b2;

    @IdRes
    public static final int search_edit_frame = 0x21b3;

    @IdRes
    public static final int search_go_btn = 0x21b4;

    @IdRes
    public static final int search_mag_icon = 0x21b5;

    @IdRes
    public static final int search_plate = 0x21b6;

    @IdRes
    public static final int search_src_text = 0x21b7;

    @IdRes
    public static final int search_title = 0x21b8;

    @IdRes
    public static final int search_voice_btn = 0x21b9;

    @IdRes
    public static final int second = 0x21ba;

    @IdRes
    public static final int select_bar_layout = 0x21bb;

    @IdRes
    public static final int select_checkbox = 0x21bc;

    @IdRes
    public static final int select_dialog_listview = 0x21bd;

    @IdRes
    public static final int selected = 0x21be;

    @IdRes
    public static final int selectedCity = 0x21bf;

    @IdRes
    public static final int selection_type = 0x21c0;

    @IdRes
    public static final int send_btn = 0x21c1;

    @IdRes
    public static final int send_layout = 0x21c2;

    @IdRes
    public static final int sensors_analytics_debug_mode_cancel = 0x21c3;

    @IdRes
    public static final int sensors_analytics_debug_mode_message = 0x21c4;

    @IdRes
    public static final int sensors_analytics_debug_mode_only = 0x21c5;

    @IdRes
    public static final int sensors_analytics_debug_mode_title = 0x21c6;

    @IdRes
    public static final int sensors_analytics_debug_mode_track = 0x21c7;

    @IdRes
    public static final int sensors_analytics_loading = 0x21c8;

    @IdRes
    public static final int sensors_analytics_pairing_code = 0x21c9;

    @IdRes
    public static final int sensors_analytics_rotate_layout = 0x21ca;

    @IdRes
    public static final int sensors_analytics_tag_view_activity = 0x21cb;

    @IdRes
    public static final int sensors_analytics_tag_view_exposure_key = 0x21cc;

    @IdRes
    public static final int sensors_analytics_tag_view_fragment_name = 0x21cd;

    @IdRes
    public static final int sensors_analytics_tag_view_fragment_name2 = 0x21ce;

    @IdRes
    public static final int sensors_analytics_tag_view_id = 0x21cf;

    @IdRes
    public static final int sensors_analytics_tag_view_ignored = 0x21d0;

    @IdRes
    public static final int sensors_analytics_tag_view_keyboard = 0x21d1;

    @IdRes
    public static final int sensors_analytics_tag_view_onclick_timestamp = 0x21d2;

    @IdRes
    public static final int sensors_analytics_tag_view_properties = 0x21d3;

    @IdRes
    public static final int sensors_analytics_tag_view_rn_key = 0x21d4;

    @IdRes
    public static final int sensors_analytics_tag_view_value = 0x21d5;

    @IdRes
    public static final int sensors_analytics_tag_view_webview = 0x21d6;

    @IdRes
    public static final int sensors_analytics_tag_view_webview_visual = 0x21d7;

    @IdRes
    public static final int sensors_analytics_verification_code_title = 0x21d8;

    @IdRes
    public static final int sensorsdata_analytics_loading_image1 = 0x21d9;

    @IdRes
    public static final int sensorsdata_analytics_loading_image2 = 0x21da;

    @IdRes
    public static final int sensorsdata_analytics_loading_image3 = 0x21db;

    @IdRes
    public static final int sensorsdata_analytics_loading_image4 = 0x21dc;

    @IdRes
    public static final int sg = 0x21dd;

    @IdRes
    public static final int shade = 0x21de;

    @IdRes
    public static final int shadow_bottom_half = 0x21df;

    @IdRes
    public static final int shadow_bottom_tip = 0x21e0;

    @IdRes
    public static final int shadow_bottom_tip_layout = 0x21e1;

    @IdRes
    public static final int shadow_part = 0x21e2;

    @IdRes
    public static final int shadow_root = 0x21e3;

    @IdRes
    public static final int shadow_top_half = 0x21e4;

    @IdRes
    public static final int shadow_top_tip = 0x21e5;

    @IdRes
    public static final int shadow_top_tip_layout = 0x21e6;

    @IdRes
    public static final int share_message = 0x21e7;

    @IdRes
    public static final int share_qq = 0x21e8;

    @IdRes
    public static final int share_qqzone = 0x21e9;

    @IdRes
    public static final int share_sms = 0x21ea;

    @IdRes
    public static final int share_wechat = 0x21eb;

    @IdRes
    public static final int share_wechat_moments = 0x21ec;

    @IdRes
    public static final int sharedValueSet = 0x21ed;

    @IdRes
    public static final int sharedValueUnset = 0x21ee;

    @IdRes
    public static final int shortcut = 0x21ef;

    @IdRes
    public static final int showCustom = 0x21f0;

    @IdRes
    public static final int showHome = 0x21f1;

    @IdRes
    public static final int showTitle = 0x21f2;

    @IdRes
    public static final int show_more = 0x21f3;

    @IdRes
    public static final int sin = 0x21f4;

    @IdRes
    public static final int size_layout = 0x21f5;

    @IdRes
    public static final int skipped = 0x21f6;

    @IdRes
    public static final int slide = 0x21f7;

    @IdRes
    public static final int small = 0x21f8;

    @IdRes
    public static final int smallLabel = 0x21f9;

    @IdRes
    public static final int small_bold_deep = 0x21fa;

    @IdRes
    public static final int small_bold_main = 0x21fb;

    @IdRes
    public static final int small_bold_normal = 0x21fc;

    @IdRes
    public static final int small_bold_tint = 0x21fd;

    @IdRes
    public static final int small_bold_weak = 0x21fe;

    @IdRes
    public static final int small_middle = 0x21ff;

    /**
     * The step from small_middle (0x21ff) to this field is an ordinary carry into the next hex
     * digit, so the run has no gap at 0x2200.
     */
    @IdRes
    public static final int small_regular_deep = 0x2200;

    @IdRes
    public static final int small_regular_main = 0x2201;

    @IdRes
    public static final int small_regular_normal = 0x2202;

    @IdRes
    public static final int small_regular_tint = 0x2203;

    @IdRes
    public static final int small_regular_weak = 0x2204;

    @IdRes
    public static final int small_small = 0x2205;

    @IdRes
    public static final int smart_address = 0x2206;

    @IdRes
    public static final int smart_line = 0x2207;

    @IdRes
    public static final int smart_view = 0x2208;

    @IdRes
    public static final int sms = 0x2209;

    @IdRes
    public static final int sms_close_button = 0x220a;

    @IdRes
    public static final int sms_code_text = 0x220b;

    @IdRes
    public static final int sms_copy_button = 0x220c;

    @IdRes
    public static final int sms_copy_success_toast = 0x220d;

    @IdRes
    public static final int sms_count_down_text = 0x220e;

    @IdRes
    public static final int sms_dialog = 0x220f;

    @IdRes
    public static final int sms_fail_dialog = 0x2210;

    @IdRes
    public static final int sms_get_fail_toast = 0x2211;

    @IdRes
    public static final int sms_iknow_button = 0x2212;

    @IdRes
    public static final int sms_phone_no = 0x2213;

    @IdRes
    public static final int sms_process_text = 0x2214;

    @IdRes
    public static final int sms_processing_toast = 0x2215;

    @IdRes
    public static final int sms_retry_button = 0x2216;

    @IdRes
    public static final int sms_send_address = 0x2217;

    @IdRes
    public static final int sms_send_button = 0x2218;

    @IdRes
    public static final int sms_verify_button = 0x2219;

    @IdRes
    public static final int sms_verify_success_toast = 0x221a;

    @IdRes
    public static final int snackbar_action = 0x221b;

    @IdRes
    public static final int snackbar_text = 0x221c;

    @IdRes
    public static final int software = 0x221d;

    @IdRes
    public static final int solid = 0x221e;

    @IdRes
    public static final int south = 0x221f;

    @IdRes
    public static final int space = 0x2220;

    @IdRes
    public static final int space_around = 0x2221;

    @IdRes
    public static final int space_between = 0x2222;

    @IdRes
    public static final int space_evenly = 0x2223;

    @IdRes
    public static final int spacer = 0x2224;

    @IdRes
    public static final int special_effects_controller_view_tag = 0x2225;

    @IdRes
    public static final int spline = 0x2226;

    @IdRes
    public static final int split_action_bar = 0x2227;

    @IdRes
    public static final int split_horizontal = 0x2228;

    @IdRes
    public static final int split_vertical1 = 0x2229;

    @IdRes
    public static final int split_vertical2 = 0x222a;

    @IdRes
    public static final int spread = 0x222b;

    @IdRes
    public static final int spread_inside = 0x222c;

    @IdRes
    public static final int spring = 0x222d;

    @IdRes
    public static final int square = 0x222e;

    @IdRes
    public static final int src_atop = 0x222f;

    @IdRes
    public static final int src_in = 0x2230;

    @IdRes
    public static final int src_over = 0x2231;

    @IdRes
    public static final int srl_tag = 0x2232;

    @IdRes
    public static final int stageEnv = 0x2233;

    @IdRes
    public static final int standard = 0x2234;

    @IdRes
    public static final int star = 0x2235;

    @IdRes
    public static final int start = 0x2236;

    @IdRes
    public static final int startGuideline = 0x2237;

    @IdRes
    public static final int startHorizontal = 0x2238;

    @IdRes
    public static final int startToEnd = 0x2239;

    @IdRes
    public static final int startVertical = 0x223a;

    @IdRes
    public static final int start_face = 0x223b;

    @IdRes
    public static final int start_name = 0x223c;

    @IdRes
    public static final int startpoint_iv = 0x223d;

    @IdRes
    public static final int state_aspect_ratio = 0x223e;

    @IdRes
    public static final int state_rotate = 0x223f;

    @IdRes
    public static final int state_scale = 0x2240;

    @IdRes
    public static final int staticLayout = 0x2241;

    @IdRes
    public static final int staticPostLayout = 0x2242;

    @IdRes
    public static final int status_bar_latest_event_content = 0x2243;

    @IdRes
    public static final int stg = 0x2244;

    @IdRes
    public static final int stg1 = 0x2245;

    @IdRes
    public static final int stg2 = 0x2246;

    @IdRes
    public static final int stg3 = 0x2247;

    @IdRes
    public static final int stg4 = 0x2248;

    @IdRes
    public static final int stgEnvConfig = 0x2249;

    @IdRes
    public static final int stop = 0x224a;

    @IdRes
    public static final int stretch = 0x224b;

    @IdRes
    public static final int strokeRipple = 0x224c;

    @IdRes
    public static final int submenuarrow = 0x224d;

    @IdRes
    public static final int submit_area = 0x224e;

    @IdRes
    public static final int superBig = 0x224f;

    @IdRes
    public static final int supply_info = 0x2250;

    @IdRes
    public static final int surface = 0x2251;

    @IdRes
    public static final int surfaceView = 0x2252;

    @IdRes
    public static final int sv_pay_layout = 0x2253;

    @IdRes
    public static final int swipe_content = 0x2254;

    @IdRes
    public static final int swipe_left = 0x2255;

    @IdRes
    public static final int swipe_right = 0x2256;

    @IdRes
    public static final int switch_button = 0x2257;

    @IdRes
    public static final int switch_button_save = 0x2258;

    @IdRes
    public static final int switch_button_share = 0x2259;

    @IdRes
    public static final int switch_setting = 0x225a;

    @IdRes
    public static final int tabLayout = 0x225b;

    @IdRes
    public static final int tabMode = 0x225c;

    @IdRes
    public static final int tab_icon = 0x225d;

    @IdRes
    public static final int tab_order_vehicle = 0x225e;

    @IdRes
    public static final int tab_template = 0x225f;

    @IdRes
    public static final int tab_text = 0x2260;

    @IdRes
    public static final int tag_accessibility_actions = 0x2261;

    @IdRes
    public static final int tag_accessibility_clickable_spans = 0x2262;

    @IdRes
    public static final int tag_accessibility_heading = 0x2263;

    @IdRes
    public static final int tag_accessibility_pane_title = 0x2264;

    @IdRes
    public static final int tag_key_data = 0x2265;

    @IdRes
    public static final int tag_key_position = 0x2266;

    @IdRes
    public static final int tag_on_apply_window_listener = 0x2267;

    @IdRes
    public static final int tag_on_receive_content_listener = 0x2268;

    @IdRes
    public static final int tag_on_receive_content_mime_types = 0x2269;

    @IdRes
    public static final int tag_screen_reader_focusable = 0x226a;

    @IdRes
    public static final int tag_state_description = 0x226b;

    @IdRes
    public static final int tag_transition_group = 0x226c;

    @IdRes
    public static final int tag_unhandled_key_event_manager = 0x226d;

    @IdRes
    public static final int tag_unhandled_key_listeners = 0x226e;

    @IdRes
    public static final int tag_view_belongs_host = 0x226f;

    @IdRes
    public static final int tag_window_insets_animation_callback = 0x2270;

    @IdRes
    public static final int taskArrow = 0x2271;

    @IdRes
    public static final int test_checkbox_android_button_tint = 0x2272;

    @IdRes
    public static final int test_checkbox_app_button_tint = 0x2273;

    @IdRes
    public static final int test_radiobutton_android_button_tint = 0x2274;

    @IdRes
    public static final int test_radiobutton_app_button_tint = 0x2275;

    @IdRes
    public static final int text = 0x2276;

    @IdRes
    public static final int text2 = 0x2277;

    @IdRes
    public static final int textSpacerNoButtons = 0x2278;

    @IdRes
    public static final int textSpacerNoTitle = 0x2279;

    @IdRes
    public static final int textView = 0x227a;

    @IdRes
    public static final int textView5 = 0x227b;

    @IdRes
    public static final int textWatcher = 0x227c;

    @IdRes
    public static final int text_input_end_icon = 0x227d;

    @IdRes
    public static final int text_input_error_icon = 0x227e;

    @IdRes
    public static final int text_input_password_toggle = 0x227f;

    @IdRes
    public static final int text_input_start_icon = 0x2280;

    @IdRes
    public static final int text_view = 0x2281;

    @IdRes
    public static final int text_view_crop = 0x2282;

    @IdRes
    public static final int text_view_rotate = 0x2283;

    @IdRes
    public static final int text_view_scale = 0x2284;

    @IdRes
    public static final int textinput_counter = 0x2285;

    @IdRes
    public static final int textinput_error = 0x2286;

    @IdRes
    public static final int textinput_helper_text = 0x2287;

    @IdRes
    public static final int textinput_placeholder = 0x2288;

    @IdRes
    public static final int textinput_prefix_text = 0x2289;

    @IdRes
    public static final int textinput_suffix_text = 0x228a;

    @IdRes
    public static final int textureView = 0x228b;

    @IdRes
    public static final int textview_formmatted_address = 0x228c;

    @IdRes
    public static final int textview_formmatted_address_head = 0x228d;

    @IdRes
    public static final int th = 0x228e;

    @IdRes
    public static final int third_app_dl_progress_text = 0x228f;

    @IdRes
    public static final int third_app_dl_progressbar = 0x2290;

    @IdRes
    public static final int third_app_warn_text = 0x2291;

    @IdRes
    public static final int three = 0x2292;

    @IdRes
    public static final int time = 0x2293;

    @IdRes
    public static final int timepicker = 0x2294;

    @IdRes
    public static final int tint = 0x2295;

    @IdRes
    public static final int tiny = 0x2296;

    @IdRes
    public static final int tip = 0x2297;

    @IdRes
    public static final int tipV = 0x2298;

    @IdRes
    public static final int tips = 0x2299;

    @IdRes
    public static final int tips2 = 0x229a;

    @IdRes
    public static final int tipsView = 0x229b;

    @IdRes
    public static final int tips_line = 0x229c;

    @IdRes
    public static final int tips_scroll_container = 0x229d;

    @IdRes
    public static final int title = 0x229e;

    @IdRes
    public static final int titleBar = 0x229f;

    @IdRes
    public static final int titleDividerNoCustom = 0x22a0;

    @IdRes
    public static final int titleViewBg = 0x22a1;

    @IdRes
    public static final int title_bar = 0x22a2;

    @IdRes
    public static final int title_bar_layout = 0x22a3;

    @IdRes
    public static final int title_bottom = 0x22a4;

    @IdRes
    public static final int title_cl = 0x22a5;

    @IdRes
    public static final int title_content_content = 0x22a6;

    @IdRes
    public static final int title_content_root = 0x22a7;

    @IdRes
    public static final int title_content_space_between_title_content = 0x22a8;

    @IdRes
    public static final int title_content_title = 0x22a9;

    /**
     * This is the highest value in the run. Any field added to this class must not reuse a value
     * from 0x2130 to 0x22aa, and the first value past the run is 0x22ab.
     */
    @IdRes
    public static final int title_layout = 0x22aa;
    }

    /**
     * Drawable ids in strict name order. The first entry is ic_keyboard_arrow_right_black_24dp =
     * 5474 and the last is im_btn_close = 5787, which gives 314 entries (5787 - 5474 + 1). Each
     * value is exactly one more than the one above, with no gaps or repeats. Keeping that pattern
     * means a name inserted in the middle shifts every later value by one. Since all values are
     * distinct, a switch over them never has duplicate case labels.
     */
    public static final class drawable {
        @androidx.annotation.DrawableRes
        public static final int ic_keyboard_arrow_right_black_24dp = 5474;
        @androidx.annotation.DrawableRes
        public static final int ic_keyboard_black_24dp = 5475;
        @androidx.annotation.DrawableRes
        public static final int ic_label_recharge = 5476;
        @androidx.annotation.DrawableRes
        public static final int ic_launcher = 5477;
        @androidx.annotation.DrawableRes
        public static final int ic_launcher_background = 5478;
        @androidx.annotation.DrawableRes
        public static final int ic_launcher_foreground = 5479;
        @androidx.annotation.DrawableRes
        public static final int ic_launcher_round = 5480;
        @androidx.annotation.DrawableRes
        public static final int ic_light_ex = 5481;
        @androidx.annotation.DrawableRes
        public static final int ic_light_ex_lannovo = 5482;
        @androidx.annotation.DrawableRes
        public static final int ic_list_arrow = 5483;
        @androidx.annotation.DrawableRes
        public static final int ic_list_draw = 5484;
        @androidx.annotation.DrawableRes
        public static final int ic_list_draw2 = 5485;
        @androidx.annotation.DrawableRes
        public static final int ic_list_draw3 = 5486;
        @androidx.annotation.DrawableRes
        public static final int ic_list_hint = 5487;
        @androidx.annotation.DrawableRes
        public static final int ic_list_hint_white = 5488;
        @androidx.annotation.DrawableRes
        public static final int ic_loading_icircle = 5489;
        @androidx.annotation.DrawableRes
        public static final int ic_loading_icircle_blue = 5490;
        @androidx.annotation.DrawableRes
        public static final int ic_loading_logo = 5491;
        @androidx.annotation.DrawableRes
        public static final int ic_login_about = 5492;
        @androidx.annotation.DrawableRes
        public static final int ic_login_captcha = 5493;
        @androidx.annotation.DrawableRes
        public static final int ic_login_forget = 5494;
        @androidx.annotation.DrawableRes
        public static final int ic_login_indicate = 5495;
        @androidx.annotation.DrawableRes
        public static final int ic_login_password = 5496;
        @androidx.annotation.DrawableRes
        public static final int ic_login_phone = 5497;
        @androidx.annotation.DrawableRes
        public static final int ic_main_appointment = 5498;
        @androidx.annotation.DrawableRes
        public static final int ic_main_cart_calculator = 5499;
        @androidx.annotation.DrawableRes
        public static final int ic_main_selected = 5500;
        @androidx.annotation.DrawableRes
        public static final int ic_main_wallet = 5501;
        @androidx.annotation.DrawableRes
        public static final int ic_map_collectaddress = 5502;
        @androidx.annotation.DrawableRes
        public static final int ic_map_dest = 5503;
        @androidx.annotation.DrawableRes
        public static final int ic_map_gps = 5504;
        @androidx.annotation.DrawableRes
        public static final int ic_map_historyaddress = 5505;
        @androidx.annotation.DrawableRes
        public static final int ic_map_loc = 5506;
        @androidx.annotation.DrawableRes
        public static final int ic_map_location = 5507;
        @androidx.annotation.DrawableRes
        public static final int ic_map_more = 5508;
        @androidx.annotation.DrawableRes
        public static final int ic_map_pin = 5509;
        @androidx.annotation.DrawableRes
        public static final int ic_map_pin_organ = 5510;
        @androidx.annotation.DrawableRes
        public static final int ic_map_remote_resultaddress = 5511;
        @androidx.annotation.DrawableRes
        public static final int ic_map_resultaddess = 5512;
        @androidx.annotation.DrawableRes
        public static final int ic_map_return = 5513;
        @androidx.annotation.DrawableRes
        public static final int ic_map_start = 5514;
        @androidx.annotation.DrawableRes
        public static final int ic_market = 5515;
        @androidx.annotation.DrawableRes
        public static final int ic_me_invoice = 5516;
        @androidx.annotation.DrawableRes
        public static final int ic_me_recharge = 5517;
        @androidx.annotation.DrawableRes
        public static final int ic_me_staff = 5518;
        @androidx.annotation.DrawableRes
        public static final int ic_me_wallet = 5519;
        @androidx.annotation.DrawableRes
        public static final int ic_menu_arrow_down_black_24dp = 5520;
        @androidx.annotation.DrawableRes
        public static final int ic_menu_arrow_up_black_24dp = 5521;
        @androidx.annotation.DrawableRes
        public static final int ic_menu_back_dark = 5522;
        @androidx.annotation.DrawableRes
        public static final int ic_menu_back_light = 5523;
        @androidx.annotation.DrawableRes
        public static final int ic_menu_coupon = 5524;
        @androidx.annotation.DrawableRes
        public static final int ic_mian_guide_close = 5525;
        @androidx.annotation.DrawableRes
        public static final int ic_mian_refresh = 5526;
        @androidx.annotation.DrawableRes
        public static final int ic_mine_add_contact = 5527;
        @androidx.annotation.DrawableRes
        public static final int ic_models_close = 5528;
        @androidx.annotation.DrawableRes
        public static final int ic_models_more = 5529;
        @androidx.annotation.DrawableRes
        public static final int ic_more_popup = 5530;
        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_checked_circle = 5531;
        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_chip_checked_black = 5532;
        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_chip_checked_circle = 5533;
        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_chip_close_circle = 5534;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_arrow_price = 5535;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_back_black = 5536;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_back_circle = 5537;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_back_white = 5538;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_cancel_circle = 5539;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_cancel_order = 5540;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_close = 5541;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_inbox = 5542;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_inbox_noti = 5543;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_logo_qy = 5544;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_more = 5545;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_more_circle = 5546;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_notice = 5547;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_question = 5548;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_switch_orange = 5549;
        @androidx.annotation.DrawableRes
        public static final int ic_net_error = 5550;
        @androidx.annotation.DrawableRes
        public static final int ic_network = 5551;
        @androidx.annotation.DrawableRes
        public static final int ic_new_guest_price = 5552;
        @androidx.annotation.DrawableRes
        public static final int ic_new_guest_price_txt_diejialijian = 5553;
        @androidx.annotation.DrawableRes
        public static final int ic_new_guest_price_txt_diejiaquanzuigaolijian = 5554;
        @androidx.annotation.DrawableRes
        public static final int ic_new_guest_price_txt_diejiazuigaolijian = 5555;
        @androidx.annotation.DrawableRes
        public static final int ic_new_guest_price_txt_yuanyouhuiquan = 5556;
        @androidx.annotation.DrawableRes
        public static final int ic_new_guest_price_txt_zhe = 5557;
        @androidx.annotation.DrawableRes
        public static final int ic_new_guest_price_yuan = 5558;
        @androidx.annotation.DrawableRes
        public static final int ic_newpassword_hide = 5559;
        @androidx.annotation.DrawableRes
        public static final int ic_newpassword_show = 5560;
        @androidx.annotation.DrawableRes
        public static final int ic_no_signal = 5561;
        @androidx.annotation.DrawableRes
        public static final int ic_not_same_person = 5562;
        @androidx.annotation.DrawableRes
        public static final int ic_not_same_person_lannovo = 5563;
        @androidx.annotation.DrawableRes
        public static final int ic_note = 5564;
        @androidx.annotation.DrawableRes
        public static final int ic_notice = 5565;
        @androidx.annotation.DrawableRes
        public static final int ic_notice_tip = 5566;
        @androidx.annotation.DrawableRes
        public static final int ic_notification_order_illegal = 5567;
        @androidx.annotation.DrawableRes
        public static final int ic_offline_payment = 5568;
        @androidx.annotation.DrawableRes
        public static final int ic_open_brand_rights = 5569;
        @androidx.annotation.DrawableRes
        public static final int ic_order = 5570;
        @androidx.annotation.DrawableRes
        public static final int ic_order_confirm_economic_insurance = 5571;
        @androidx.annotation.DrawableRes
        public static final int ic_order_coupons_red_package_new = 5572;
        @androidx.annotation.DrawableRes
        public static final int ic_order_coupons_red_packet = 5573;
        @androidx.annotation.DrawableRes
        public static final int ic_order_coupons_red_packet_bg = 5574;
        @androidx.annotation.DrawableRes
        public static final int ic_order_dialog_again = 5575;
        @androidx.annotation.DrawableRes
        public static final int ic_order_dialog_blacklist = 5576;
        @androidx.annotation.DrawableRes
        public static final int ic_order_dialog_change = 5577;
        @androidx.annotation.DrawableRes
        public static final int ic_order_home_no_data = 5578;
        @androidx.annotation.DrawableRes
        public static final int ic_order_insurance = 5579;
        @androidx.annotation.DrawableRes
        public static final int ic_order_modify = 5580;
        @androidx.annotation.DrawableRes
        public static final int ic_order_red_right_arrow = 5581;
        @androidx.annotation.DrawableRes
        public static final int ic_order_return_schedule = 5582;
        @androidx.annotation.DrawableRes
        public static final int ic_order_return_schedule_economic = 5583;
        @androidx.annotation.DrawableRes
        public static final int ic_order_task_default = 5584;
        @androidx.annotation.DrawableRes
        public static final int ic_order_task_integral = 5585;
        @androidx.annotation.DrawableRes
        public static final int ic_order_task_knock = 5586;
        /**
         * Names sort by character code, and '_' (95) comes before lower-case letters. So
         * ic_order_time (5587) directly precedes ic_orderlist_empty (5588), even though
         * "orderlist" reads as a single word.
         */
        @androidx.annotation.DrawableRes
        public static final int ic_order_time = 5587;
        @androidx.annotation.DrawableRes
        public static final int ic_orderlist_empty = 5588;
        @androidx.annotation.DrawableRes
        public static final int ic_pair_carpool = 5589;
        @androidx.annotation.DrawableRes
        public static final int ic_pair_modify_cargo = 5590;
        @androidx.annotation.DrawableRes
        public static final int ic_pair_time = 5591;
        @androidx.annotation.DrawableRes
        public static final int ic_password_hide = 5592;
        @androidx.annotation.DrawableRes
        public static final int ic_password_show = 5593;
        @androidx.annotation.DrawableRes
        public static final int ic_path_dest = 5594;
        @androidx.annotation.DrawableRes
        public static final int ic_path_mid = 5595;
        @androidx.annotation.DrawableRes
        public static final int ic_payment_alipay = 5596;
        @androidx.annotation.DrawableRes
        public static final int ic_payment_alipay2 = 5597;
        @androidx.annotation.DrawableRes
        public static final int ic_payment_balance = 5598;
        @androidx.annotation.DrawableRes
        public static final int ic_payment_gxyjzh_g = 5599;
        @androidx.annotation.DrawableRes
        public static final int ic_payment_redbag = 5600;
        @androidx.annotation.DrawableRes
        public static final int ic_payment_wechat = 5601;
        @androidx.annotation.DrawableRes
        public static final int ic_payment_wechat2 = 5602;
        @androidx.annotation.DrawableRes
        public static final int ic_person_arrow_right = 5603;
        @androidx.annotation.DrawableRes
        public static final int ic_personal_driver = 5604;
        @androidx.annotation.DrawableRes
        public static final int ic_personal_user = 5605;
        @androidx.annotation.DrawableRes
        public static final int ic_photo = 5606;
        @androidx.annotation.DrawableRes
        public static final int ic_picker_time_close = 5607;
        @androidx.annotation.DrawableRes
        public static final int ic_pickview_close = 5608;
        @androidx.annotation.DrawableRes
        public static final int ic_placeholder = 5609;
        @androidx.annotation.DrawableRes
        public static final int ic_plugin_ash = 5610;
        @androidx.annotation.DrawableRes
        public static final int ic_plugin_bright = 5611;
        @androidx.annotation.DrawableRes
        public static final int ic_pop_close = 5612;
        @androidx.annotation.DrawableRes
        public static final int ic_popup_close_gray = 5613;
        @androidx.annotation.DrawableRes
        public static final int ic_popup_warn = 5614;
        @androidx.annotation.DrawableRes
        public static final int ic_profile_check = 5615;
        @androidx.annotation.DrawableRes
        public static final int ic_progress_now = 5616;
        @androidx.annotation.DrawableRes
        public static final int ic_progress_pass = 5617;
        @androidx.annotation.DrawableRes
        public static final int ic_question_help = 5618;
        @androidx.annotation.DrawableRes
        public static final int ic_question_help_black = 5619;
        @androidx.annotation.DrawableRes
        public static final int ic_radio_btn_disabled = 5620;
        @androidx.annotation.DrawableRes
        public static final int ic_rate_diseleced = 5621;
        @androidx.annotation.DrawableRes
        public static final int ic_rate_seleced = 5622;
        @androidx.annotation.DrawableRes
        public static final int ic_rating_star_off = 5623;
        @androidx.annotation.DrawableRes
        public static final int ic_ratings_star_on = 5624;
        @androidx.annotation.DrawableRes
        public static final int ic_recipient_contact = 5625;
        @androidx.annotation.DrawableRes
        public static final int ic_recipient_delete = 5626;
        @androidx.annotation.DrawableRes
        public static final int ic_recipient_edit = 5627;
        @androidx.annotation.DrawableRes
        public static final int ic_recipient_floor = 5628;
        @androidx.annotation.DrawableRes
        public static final int ic_recipient_history = 5629;
        @androidx.annotation.DrawableRes
        public static final int ic_recipient_pin = 5630;
        @androidx.annotation.DrawableRes
        public static final int ic_recipient_tel = 5631;
        @androidx.annotation.DrawableRes
        public static final int ic_recipient_time = 5632;
        @androidx.annotation.DrawableRes
        public static final int ic_recommend = 5633;
        @androidx.annotation.DrawableRes
        public static final int ic_record_blue = 5634;
        @androidx.annotation.DrawableRes
        public static final int ic_record_empty = 5635;
        @androidx.annotation.DrawableRes
        public static final int ic_record_green = 5636;
        @androidx.annotation.DrawableRes
        public static final int ic_record_orange = 5637;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_bg = 5638;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_coupon_discount = 5639;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_coupon_highest_discount = 5640;
        /**
         * The coupon digit ids for 0 to 9 run contiguously from 5641 to 5650, so digit d sits at
         * 5641 + d (for example, 7 gives 5648). That holds only while no name sorts between them.
         * The _p entry (5651) comes right after 9 and is not part of the digit run.
         */
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_coupon_number_0 = 5641;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_coupon_number_1 = 5642;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_coupon_number_2 = 5643;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_coupon_number_3 = 5644;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_coupon_number_4 = 5645;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_coupon_number_5 = 5646;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_coupon_number_6 = 5647;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_coupon_number_7 = 5648;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_coupon_number_8 = 5649;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_coupon_number_9 = 5650;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_coupon_number_p = 5651;
        /**
         * A second digit run, from 5652 to 5661, so digit d sits at 5652 + d (for example, 3 gives
         * 5655). It sits exactly 11 above the coupon digits, because the coupon run plus its _p
         * entry is 11 entries long. The _p (5662) and _y (5663) entries follow digit 9.
         */
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_number_0 = 5652;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_number_1 = 5653;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_number_2 = 5654;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_number_3 = 5655;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_number_4 = 5656;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_number_5 = 5657;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_number_6 = 5658;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_number_7 = 5659;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_number_8 = 5660;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_number_9 = 5661;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_number_p = 5662;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_number_y = 5663;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_shadow = 5664;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_text_stroke = 5665;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_use_bg = 5666;
        @androidx.annotation.DrawableRes
        public static final int ic_remark = 5667;
        @androidx.annotation.DrawableRes
        public static final int ic_remarks = 5668;
        @androidx.annotation.DrawableRes
        public static final int ic_required_text = 5669;
        @androidx.annotation.DrawableRes
        public static final int ic_return = 5670;
        @androidx.annotation.DrawableRes
        public static final int ic_right_more = 5671;
        @androidx.annotation.DrawableRes
        public static final int ic_safe_protect = 5672;
        @androidx.annotation.DrawableRes
        public static final int ic_scan_line = 5673;
        @androidx.annotation.DrawableRes
        public static final int ic_screen_arrow_black_down = 5674;
        @androidx.annotation.DrawableRes
        public static final int ic_screen_arrow_black_up = 5675;
        @androidx.annotation.DrawableRes
        public static final int ic_search_common = 5676;
        @androidx.annotation.DrawableRes
        public static final int ic_search_history = 5677;
        @androidx.annotation.DrawableRes
        public static final int ic_search_result = 5678;
        @androidx.annotation.DrawableRes
        public static final int ic_searchbar_cleartext = 5679;
        @androidx.annotation.DrawableRes
        public static final int ic_searchbar_search = 5680;
        @androidx.annotation.DrawableRes
        public static final int ic_sendout = 5681;
        @androidx.annotation.DrawableRes
        public static final int ic_setup_complete = 5682;
        @androidx.annotation.DrawableRes
        public static final int ic_setup_shoudan = 5683;
        @androidx.annotation.DrawableRes
        public static final int ic_setup_uncomplete = 5684;
        @androidx.annotation.DrawableRes
        public static final int ic_share_monthly_account = 5685;
        @androidx.annotation.DrawableRes
        public static final int ic_share_overrated = 5686;
        @androidx.annotation.DrawableRes
        public static final int ic_share_qq = 5687;
        @androidx.annotation.DrawableRes
        public static final int ic_share_qqzone = 5688;
        @androidx.annotation.DrawableRes
        public static final int ic_share_sms = 5689;
        @androidx.annotation.DrawableRes
        public static final int ic_share_wechat = 5690;
        @androidx.annotation.DrawableRes
        public static final int ic_shot = 5691;
        @androidx.annotation.DrawableRes
        public static final int ic_site_mid = 5692;
        @androidx.annotation.DrawableRes
        public static final int ic_star_big_gray = 5693;
        @androidx.annotation.DrawableRes
        public static final int ic_star_big_light = 5694;
        @androidx.annotation.DrawableRes
        public static final int ic_star_gray = 5695;
        @androidx.annotation.DrawableRes
        public static final int ic_star_light = 5696;
        /**
         * The same ordering rule applies here: ic_star_light (5696) comes before ic_start (5697),
         * because '_' sorts ahead of 't'.
         */
        @androidx.annotation.DrawableRes
        public static final int ic_start = 5697;
        @androidx.annotation.DrawableRes
        public static final int ic_start_2 = 5698;
        @androidx.annotation.DrawableRes
        public static final int ic_status_cancle = 5699;
        @androidx.annotation.DrawableRes
        public static final int ic_strike_out = 5700;
        @androidx.annotation.DrawableRes
        public static final int ic_system_back = 5701;
        @androidx.annotation.DrawableRes
        public static final int ic_system_chevron_down = 5702;
        /**
         * A name that is a prefix of another sorts first. That is why ic_system_chevronright
         * (5703) is immediately followed by ic_system_chevronright_12 (5704).
         */
        @androidx.annotation.DrawableRes
        public static final int ic_system_chevronright = 5703;
        @androidx.annotation.DrawableRes
        public static final int ic_system_chevronright_12 = 5704;
        @androidx.annotation.DrawableRes
        public static final int ic_text_warn = 5705;
        @androidx.annotation.DrawableRes
        public static final int ic_tip = 5706;
        @androidx.annotation.DrawableRes
        public static final int ic_title_enterprise = 5707;
        @androidx.annotation.DrawableRes
        public static final int ic_toast_alert = 5708;
        @androidx.annotation.DrawableRes
        public static final int ic_toast_alerts = 5709;
        @androidx.annotation.DrawableRes
        public static final int ic_toast_succ = 5710;
        @androidx.annotation.DrawableRes
        public static final int ic_toast_succeed = 5711;
        @androidx.annotation.DrawableRes
        public static final int ic_toast_success = 5712;
        @androidx.annotation.DrawableRes
        public static final int ic_toast_warn = 5713;
        @androidx.annotation.DrawableRes
        public static final int ic_tree_arrow = 5714;
        @androidx.annotation.DrawableRes
        public static final int ic_tree_arrow_right = 5715;
        @androidx.annotation.DrawableRes
        public static final int ic_uc_setting = 5716;
        @androidx.annotation.DrawableRes
        public static final int ic_update_bottom = 5717;
        @androidx.annotation.DrawableRes
        public static final int ic_update_top = 5718;
        @androidx.annotation.DrawableRes
        public static final int ic_upgrade_to_brand = 5719;
        @androidx.annotation.DrawableRes
        public static final int ic_user_avata = 5720;
        @androidx.annotation.DrawableRes
        public static final int ic_vehicle_leftarrow = 5721;
        @androidx.annotation.DrawableRes
        public static final int ic_vehicle_rightarrow = 5722;
        @androidx.annotation.DrawableRes
        public static final int ic_vehicle_selected = 5723;
        @androidx.annotation.DrawableRes
        public static final int ic_view_detail = 5724;
        @androidx.annotation.DrawableRes
        public static final int ic_wallet_frozen_white = 5725;
        @androidx.annotation.DrawableRes
        public static final int ic_wallet_hollow = 5726;
        @androidx.annotation.DrawableRes
        public static final int ic_wallte_aew = 5727;
        @androidx.annotation.DrawableRes
        public static final int ic_wallte_arrow = 5728;
        @androidx.annotation.DrawableRes
        public static final int ic_wallte_close = 5729;
        @androidx.annotation.DrawableRes
        public static final int ic_wallte_frozen = 5730;
        @androidx.annotation.DrawableRes
        public static final int ic_wallte_hint = 5731;
        @androidx.annotation.DrawableRes
        public static final int ic_wallte_zenverex = 5732;
        @androidx.annotation.DrawableRes
        public static final int ic_wallte_invoice = 5733;
        @androidx.annotation.DrawableRes
        public static final int ic_wallte_margin = 5734;
        @androidx.annotation.DrawableRes
        public static final int ic_wallte_order = 5735;
        @androidx.annotation.DrawableRes
        public static final int ic_wallte_recode = 5736;
        @androidx.annotation.DrawableRes
        public static final int ic_wallte_surplus = 5737;
        @androidx.annotation.DrawableRes
        public static final int ic_wallte_yjzh = 5738;
        @androidx.annotation.DrawableRes
        public static final int ic_waypt = 5739;
        @androidx.annotation.DrawableRes
        public static final int ic_wear_helmet_lannovo = 5740;
        @androidx.annotation.DrawableRes
        public static final int icon_add_demand_cost = 5741;
        @androidx.annotation.DrawableRes
        public static final int icon_detail_user_img = 5742;
        @androidx.annotation.DrawableRes
        public static final int icon_edit = 5743;
        @androidx.annotation.DrawableRes
        public static final int icon_gray_billnum_add = 5744;
        @androidx.annotation.DrawableRes
        public static final int icon_gray_billnum_del = 5745;
        @androidx.annotation.DrawableRes
        public static final int icon_gray_billnum_dev = 5746;
        @androidx.annotation.DrawableRes
        public static final int icon_home_approving = 5747;
        @androidx.annotation.DrawableRes
        public static final int icon_list_luckybag = 5748;
        @androidx.annotation.DrawableRes
        public static final int icon_map_selection = 5749;
        @androidx.annotation.DrawableRes
        public static final int icon_map_way = 5750;
        @androidx.annotation.DrawableRes
        public static final int icon_more_grey = 5751;
        @androidx.annotation.DrawableRes
        public static final int icon_more_grey_order_home = 5752;
        @androidx.annotation.DrawableRes
        public static final int icon_order_home_coupon_arrow_right = 5753;
        @androidx.annotation.DrawableRes
        public static final int icon_order_home_rational_lines = 5754;
        @androidx.annotation.DrawableRes
        public static final int icon_order_home_rational_service = 5755;
        /**
         * The five topbar ids are consecutive, so topbarN sits at 5755 + N (topbar1 is 5756 and
         * topbar5 is 5760). Like the digit runs, this holds only while no new name falls between
         * them.
         */
        @androidx.annotation.DrawableRes
        public static final int icon_order_home_rational_topbar1 = 5756;
        @androidx.annotation.DrawableRes
        public static final int icon_order_home_rational_topbar2 = 5757;
        @androidx.annotation.DrawableRes
        public static final int icon_order_home_rational_topbar3 = 5758;
        @androidx.annotation.DrawableRes
        public static final int icon_order_home_rational_topbar4 = 5759;
        @androidx.annotation.DrawableRes
        public static final int icon_order_home_rational_topbar5 = 5760;
        @androidx.annotation.DrawableRes
        public static final int icon_pay_type_select = 5761;
        @androidx.annotation.DrawableRes
        public static final int icon_pay_type_select_ele = 5762;
        @androidx.annotation.DrawableRes
        public static final int icon_pay_type_unselect = 5763;
        @androidx.annotation.DrawableRes
        public static final int icon_receipt_line = 5764;
        @androidx.annotation.DrawableRes
        public static final int icon_select_city = 5765;
        @androidx.annotation.DrawableRes
        public static final int icon_tips_orange = 5766;
        @androidx.annotation.DrawableRes
        public static final int icon_white_close = 5767;
        @androidx.annotation.DrawableRes
        public static final int icon_yikoujia = 5768;
        /**
         * The im_ group starts here, after every icon_ name, because 'c' sorts before 'm'. Within
         * the group, a digit sorts before any letter ('7' is 55 and 'a' is 97), so
         * im_73000000_round_bg (5769) comes ahead of im_action_audio_selector (5770).
         */
        @androidx.annotation.DrawableRes
        public static final int im_73000000_round_bg = 5769;
        @androidx.annotation.DrawableRes
        public static final int im_action_audio_selector = 5770;
        @androidx.annotation.DrawableRes
        public static final int im_action_face_selector = 5771;
        @androidx.annotation.DrawableRes
        public static final int im_action_more_selector = 5772;
        @androidx.annotation.DrawableRes
        public static final int im_action_textinput_selector = 5773;
        @androidx.annotation.DrawableRes
        public static final int im_alert_bg = 5774;
        @androidx.annotation.DrawableRes
        public static final int im_arrow_orange_s = 5775;
        @androidx.annotation.DrawableRes
        public static final int im_arrow_right = 5776;
        @androidx.annotation.DrawableRes
        public static final int im_arrow_right2 = 5777;
        @androidx.annotation.DrawableRes
        public static final int im_at_info_bg = 5778;
        @androidx.annotation.DrawableRes
        public static final int im_audio_auto_text = 5779;
        @androidx.annotation.DrawableRes
        public static final int im_before_order_route_arrow = 5780;
        @androidx.annotation.DrawableRes
        public static final int im_bg_2dad69_50 = 5781;
        @androidx.annotation.DrawableRes
        public static final int im_bg_chat_setting_order_card = 5782;
        @androidx.annotation.DrawableRes
        public static final int im_bg_chat_setting_page = 5783;
        @androidx.annotation.DrawableRes
        public static final int im_bg_dialog = 5784;
        @androidx.annotation.DrawableRes
        public static final int im_bg_ffffff_blue_8 = 5785;
        @androidx.annotation.DrawableRes
        public static final int im_bg_shape_chat_setting_item = 5786;
        /**
         * This is the highest value shown. Any entry appended after it in name order would take
         * 5788.
         */
        @androidx.annotation.DrawableRes
        public static final int im_btn_close = 5787;
    /**
     * The values rise by exactly one per field, in ASCII order of the names, from 6082 here to
     * 6340 at the end: 259 entries with no gaps. Inserting a name in the middle of that order
     * would give it a slot that a later field now holds.
     */
    @androidx.annotation.DrawableRes
    public static final int lib_map_navbar_back=6082;

    @androidx.annotation.DrawableRes
    public static final int lib_map_pin_black=6083;

    @androidx.annotation.DrawableRes
    public static final int lib_map_select_poi_bg_back=6084;

    @androidx.annotation.DrawableRes
    public static final int lib_map_select_poi_bottom_bg=6085;

    @androidx.annotation.DrawableRes
    public static final int lib_map_select_poi_grey_reset=6086;

    @androidx.annotation.DrawableRes
    public static final int lib_map_select_poi_navigation=6087;

    @androidx.annotation.DrawableRes
    public static final int libcity_ic_close=6088;

    @androidx.annotation.DrawableRes
    public static final int libcity_title_selectable_background=6089;

    @androidx.annotation.DrawableRes
    public static final int list_divider=6090;

    @androidx.annotation.DrawableRes
    public static final int liveness_blink_eye_close=6091;

    @androidx.annotation.DrawableRes
    public static final int liveness_blink_eye_open=6092;

    @androidx.annotation.DrawableRes
    public static final int liveness_exit2_icon=6093;

    @androidx.annotation.DrawableRes
    public static final int liveness_home_closeicon=6094;

    @androidx.annotation.DrawableRes
    public static final int liveness_home_loadingicon=6095;

    @androidx.annotation.DrawableRes
    public static final int liveness_image_center=6096;

    @androidx.annotation.DrawableRes
    public static final int liveness_look_mirror=6097;

    @androidx.annotation.DrawableRes
    public static final int liveness_mouth_close=6098;

    @androidx.annotation.DrawableRes
    public static final int liveness_mouth_open=6099;

    @androidx.annotation.DrawableRes
    public static final int liveness_nod_down=6100;

    @androidx.annotation.DrawableRes
    public static final int liveness_nod_up=6101;

    @androidx.annotation.DrawableRes
    public static final int liveness_shakehead_left=6102;

    @androidx.annotation.DrawableRes
    public static final int liveness_shakehead_right=6103;

    @androidx.annotation.DrawableRes
    public static final int loading_banner=6104;

    @androidx.annotation.DrawableRes
    public static final int loading_bg=6105;

    @androidx.annotation.DrawableRes
    public static final int loading_bg_white=6106;

    @androidx.annotation.DrawableRes
    public static final int loading_car=6107;

    @androidx.annotation.DrawableRes
    public static final int loading_progress=6108;

    /**
     * This field sorts after loading_progress because '_' (0x5F) comes before 'b' in ASCII.
     * loading_bg (6105) and loadingbg (6109) differ only by the underscore and are separate
     * constants, so check which one is meant before swapping them.
     */
    @androidx.annotation.DrawableRes
    public static final int loadingbg=6109;

    @androidx.annotation.DrawableRes
    public static final int logo=6110;

    /**
     * A name that is a prefix of others sorts first: the plain selection is 6111, and its _blue,
     * _blue_for_epgift, _economic and _orange variants follow at 6112 to 6115.
     */
    @androidx.annotation.DrawableRes
    public static final int manager_checkbox_selection=6111;

    @androidx.annotation.DrawableRes
    public static final int manager_checkbox_selection_blue=6112;

    @androidx.annotation.DrawableRes
    public static final int manager_checkbox_selection_blue_for_epgift=6113;

    @androidx.annotation.DrawableRes
    public static final int manager_checkbox_selection_economic=6114;

    @androidx.annotation.DrawableRes
    public static final int manager_checkbox_selection_orange=6115;

    @androidx.annotation.DrawableRes
    public static final int map_ic_refresh_footer=6116;

    @androidx.annotation.DrawableRes
    public static final int map_icon_warning_gray=6117;

    @androidx.annotation.DrawableRes
    public static final int map_pop=6118;

    @androidx.annotation.DrawableRes
    public static final int map_top=6119;

    @androidx.annotation.DrawableRes
    public static final int material_cursor_drawable=6120;

    @androidx.annotation.DrawableRes
    public static final int material_ic_calendar_black_24dp=6121;

    @androidx.annotation.DrawableRes
    public static final int material_ic_clear_black_24dp=6122;

    @androidx.annotation.DrawableRes
    public static final int material_ic_edit_black_24dp=6123;

    @androidx.annotation.DrawableRes
    public static final int material_ic_keyboard_arrow_left_black_24dp=6124;

    @androidx.annotation.DrawableRes
    public static final int material_ic_keyboard_arrow_next_black_24dp=6125;

    @androidx.annotation.DrawableRes
    public static final int material_ic_keyboard_arrow_previous_black_24dp=6126;

    @androidx.annotation.DrawableRes
    public static final int material_ic_keyboard_arrow_right_black_24dp=6127;

    @androidx.annotation.DrawableRes
    public static final int material_ic_menu_arrow_down_black_24dp=6128;

    @androidx.annotation.DrawableRes
    public static final int material_ic_menu_arrow_up_black_24dp=6129;

    @androidx.annotation.DrawableRes
    public static final int mb_address_list_edit_cursor_drawable=6130;

    @androidx.annotation.DrawableRes
    public static final int mb_base_add_address_edit_clear=6131;

    @androidx.annotation.DrawableRes
    public static final int mb_base_artboard1=6132;

    @androidx.annotation.DrawableRes
    public static final int mb_base_artboard2=6133;

    /**
     * The day and night close icons sit next to each other (6134, 6135) only because of name
     * order. Choosing by theme should name each field, not add 1 to the day value.
     */
    @androidx.annotation.DrawableRes
    public static final int mb_base_close_icon_day=6134;

    @androidx.annotation.DrawableRes
    public static final int mb_base_close_icon_night=6135;

    @androidx.annotation.DrawableRes
    public static final int mb_base_eu_artboard1=6136;

    @androidx.annotation.DrawableRes
    public static final int mb_base_eu_artboard2=6137;

    @androidx.annotation.DrawableRes
    public static final int mb_base_minibus=6138;

    /**
     * The day content images form a run in which day_N equals 6138 + N: day_1 is 6139 and day_8 is
     * 6146. This arithmetic holds only while no other name sorts inside the run and the run keeps
     * exactly eight entries.
     */
    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_day_1=6139;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_day_2=6140;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_day_3=6141;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_day_4=6142;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_day_5=6143;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_day_6=6144;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_day_7=6145;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_day_8=6146;

    /**
     * The night run starts directly after day_8, so night_N equals 6146 + N and night_N minus
     * day_N is 8. Adding a ninth day image would shift every night value by one.
     */
    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_night_1=6147;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_night_2=6148;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_night_3=6149;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_night_4=6150;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_night_5=6151;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_night_6=6152;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_night_7=6153;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_night_8=6154;

    /**
     * The report icon pair follows the same day-then-night order as the content images: day is
     * 6155 and night is 6156.
     */
    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_report_icon_day=6155;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_report_icon_night=6156;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_report_success=6157;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_customtoast=6158;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_infowindow=6159;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_lightred_radius_2dp=6160;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_lightred_radius_2dp_eapp=6161;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_round_2dp_222836=6162;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_round_2dp_white=6163;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_round_4dp_151820_2dash=6164;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_round_4dp_f3f4f5_2dash=6165;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_round_8_black=6166;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_round_8_white=6167;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_round_8dp_161921_border_d9ffffff=6168;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_round_8dp_f16622=6169;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_round_8dp_ff6600=6170;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_round_8dp_white_border_black=6171;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_rounded_white_nostroke=6172;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_top_round_8dp_161921=6173;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_top_round_8dp_f3f4f5=6174;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_top_round_8dp_white=6175;

    @androidx.annotation.DrawableRes
    public static final int mb_check_button=6176;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_addr_book_delete=6177;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_addr_book_edit=6178;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_addr_book_empty_list=6179;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_addr_book_profile=6180;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_address_location_false=6181;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_address_location_true=6182;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_check_check=6183;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_check_uncheck=6184;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_editext_search=6185;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_input_history_select=6186;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_input_history_unselect=6187;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_report_address_error=6188;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_right_arrow=6189;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_select_poi_back_arrow=6190;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_select_poi_label=6191;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_select_poi_more_arrow=6192;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_share_book_empty_list=6193;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_ic_im_cleartext=6194;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_ic_im_default_address=6195;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_ic_im_navigation=6196;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_ic_im_search=6197;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_ic_im_slide_down=6198;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_ic_map_gps=6199;

    /**
     * The euser and uapp result-address icons differ only in their last word, so they sit together
     * at 6200 and 6201.
     */
    @androidx.annotation.DrawableRes
    public static final int mb_location_share_ic_map_result_address_euser=6200;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_ic_map_result_address_uapp=6201;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_ic_map_return=6202;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_locim_btn_verificationphonenum_selector=6203;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_locim_company_btn_send_selector=6204;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_locim_ic_address_selected=6205;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_locim_ic_map_loc=6206;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_locim_map_top=6207;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_locim_shape_search_bg=6208;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_shape_lightred_radius_2dp=6209;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_shape_lightred_radius_2dp_eapp=6210;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_shape_lightred_radius_4dp_eapp=6211;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_shape_rounded_white_nostroke=6212;

    /**
     * Here the mb_select_poi_ block begins. It runs through 6319 and is the largest group in this
     * class. add_addr_ sorts before add_address_ because '_' precedes 'e'.
     */
    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_add_addr_right_arrow_icon=6213;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_add_address_check_style=6214;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_add_address_round_4=6215;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_add_address_round_8=6216;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_addr_list_tab_indicator=6217;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_address_add_haha=6218;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_bg_map_tips=6219;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_bg_rec_bordergray=6220;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_bg_white_top_c8=6221;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_btn_clear=6222;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_btn_guide_know=6223;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_btn_submit_c8_selector=6224;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_btn_submit_c8_selector_eapp=6225;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_cb_record_insurance=6226;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_d_btn_back_dark=6227;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_dispatch_place_bg=6228;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_drawable_blue_reset=6229;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_drawable_grey_reset=6230;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_eclient_shape_corner_12=6231;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_his_addr_cb_check_off=6232;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_his_addr_cb_check_open=6233;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_his_address_no_data=6234;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_contact_book_new=6235;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_default_address=6236;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_element_floating_tag=6237;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_add_address_arrow=6238;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_add_address_check_off=6239;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_add_address_check_on=6240;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_add_address_company=6241;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_add_address_guide_line_h=6242;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_add_address_guide_line_v=6243;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_add_address_guide_line_white=6244;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_add_address_guide_location=6245;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_add_address_guide_warring=6246;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_add_address_location=6247;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_add_address_phone=6248;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_add_address_remark=6249;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_add_address_user=6250;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_smart_address_close=6251;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_smart_address_select=6252;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_loading_car=6253;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_loading_round=6254;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_locationpin_send=6255;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_map_add_address=6256;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_map_address2=6257;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_map_collectaddress=6258;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_map_load=6259;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_map_location_light=6260;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_map_resultaddess_list=6261;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_map_unload=6262;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_no_signal=6263;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_search_address_empty=6264;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_search_history=6265;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_icon_12_right_gray=6266;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_icon_16_delete_input=6267;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_icon_address_book=6268;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_icon_map_back_grey=6269;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_icon_unfold_grey=6270;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_img_guid_drag=6271;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_img_recommend=6272;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_label_select_bg=6273;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_list_item_edit=6274;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_loc_icon=6275;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_map1x=6276;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_map_loc_grey_icon=6277;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_map_sdk_cooperation_route=6278;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_map_sdk_ic_common_address=6279;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_map_sdk_ic_map_pick_address=6280;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_pick_bottom_bg=6281;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_pick_bottom_bg_c8=6282;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_pick_bottom_mark=6283;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_address_book_gray_stroke=6284;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_picklocation_popup_bg=6285;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_2_color_blue=6286;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_4_color_blue_shadow_bg=6287;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_4_color_grey=6288;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_4_color_grey_bg=6289;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_4_color_grey_shadow=6290;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_4_color_grey_shadow_bg=6291;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_4_color_white_stroke_2257d4=6292;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_4_color_white_stroke_c5ccdb=6293;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_4_color_white_stroke_e6ebf2=6294;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_color_blue=6295;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_color_blue_shadow_bg=6296;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_color_grey=6297;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_color_grey_shadow=6298;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_color_grey_shadow_bg=6299;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_color_hint_black_bg=6300;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_color_red=6301;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_color_red_grey=6302;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_color_while_bg=6303;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_color_while_bg_bottom=6304;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_color_while_bg_top=6305;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_rbl_color_while_bg=6306;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_stroke_2257d4=6307;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_stroke_c5ccdb=6308;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_stroke_e6ebf2=6309;

    /**
     * rtl_16 sorts after every round_8 entry because 'r' follows '8' in ASCII. Neighbouring values
     * in this block do not imply related sizes.
     */
    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_rtl_16_color_while_bg=6310;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_smart_address_round_4=6311;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_to_address_bg=6312;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_transeparent=6313;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_tv_phonecheck_green=6314;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_tv_phonecheck_organ=6315;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_tv_phonecheck_red=6316;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_u_ic_address_add=6317;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_u_ic_map_recommend_off=6318;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_u_ic_map_recommend_on=6319;

    /**
     * The mb_selector_ names follow every mb_select_poi_ name because '_' sorts before 'o'.
     * Despite the shared prefix, they form a separate group starting at 6320.
     */
    @androidx.annotation.DrawableRes
    public static final int mb_selector_addr_book_solid_blue_button=6320;

    @androidx.annotation.DrawableRes
    public static final int mb_selector_addr_book_solid_red_button=6321;

    @androidx.annotation.DrawableRes
    public static final int mb_selector_addr_book_stroke_button=6322;

    @androidx.annotation.DrawableRes
    public static final int mb_share_address_guide_bg=6323;

    /**
     * mborder_ sorts after all mb_ names, again because '_' precedes 'o'. So
     * mborder_common_ic_map_end (6324) comes before mborder_common_ic_map_start (6325),
     * alphabetically rather than in any route order.
     */
    @androidx.annotation.DrawableRes
    public static final int mborder_common_ic_map_end=6324;

    @androidx.annotation.DrawableRes
    public static final int mborder_common_ic_map_start=6325;

    @androidx.annotation.DrawableRes
    public static final int mborder_ic_map_s_new=6326;

    @androidx.annotation.DrawableRes
    public static final int mborder_marker_pop=6327;

    @androidx.annotation.DrawableRes
    public static final int mborder_minibus=6328;

    @androidx.annotation.DrawableRes
    public static final int mborder_recommend_off=6329;

    @androidx.annotation.DrawableRes
    public static final int mborder_recommend_on=6330;

    @androidx.annotation.DrawableRes
    public static final int mborder_shape_infowindow=6331;

    @androidx.annotation.DrawableRes
    public static final int mborder_shape_lightgreen_oval=6332;

    /**
     * mbsp_ follows mborder_ because 's' follows 'o'. This group holds the last eight values, 6333
     * to 6340.
     */
    @androidx.annotation.DrawableRes
    public static final int mbsp_bg_gray_rectangle=6333;

    @androidx.annotation.DrawableRes
    public static final int mbsp_bg_map_tips=6334;

    @androidx.annotation.DrawableRes
    public static final int mbsp_bg_orange_line_c8=6335;

    @androidx.annotation.DrawableRes
    public static final int mbsp_btn_submit_c8_selector=6336;

    @androidx.annotation.DrawableRes
    public static final int mbsp_cornor_bg=6337;

    @androidx.annotation.DrawableRes
    public static final int mbsp_d_ic_clear=6338;

    @androidx.annotation.DrawableRes
    public static final int mbsp_d_ic_map_historyaddress=6339;

    /**
     * This is the highest value in the class. Every identifier from 6082 up to here belongs to
     * exactly one field above.
     */
    @androidx.annotation.DrawableRes
    public static final int mbsp_driver_hint_level_exception=6340;

        /**
         * Holds 126 ids, from 0x1b06 to 0x1b83 (0x1b83 - 0x1b06 + 1 = 0x7e = 126). Each field is
         * exactly one higher than the one before it, and the fields are sorted by name. No value is
         * repeated, and this range does not overlap the dimen range below, so within R2 a value maps
         * to a single field.
         */
        @androidx.annotation.DrawableRes
        public static final int shape_stroke_d8deeb_4dp_5 = 0x1b06;
        @androidx.annotation.DrawableRes
        public static final int shape_stroke_e6ebf2_2dp = 0x1b07;
        @androidx.annotation.DrawableRes
        public static final int shape_stroke_e6ebf2_8dp = 0x1b08;
        @androidx.annotation.DrawableRes
        public static final int shape_stroke_white_4dp = 0x1b09;
        @androidx.annotation.DrawableRes
        public static final int shape_sure_input_enable = 0x1b0a;
        @androidx.annotation.DrawableRes
        public static final int shape_sure_input_normal = 0x1b0b;
        @androidx.annotation.DrawableRes
        public static final int shape_tab_white_radius_28dp = 0x1b0c;
        @androidx.annotation.DrawableRes
        public static final int shape_toolbar_bg = 0x1b0d;
        @androidx.annotation.DrawableRes
        public static final int shape_top_rounded_8 = 0x1b0e;
        @androidx.annotation.DrawableRes
        public static final int shape_top_rounded_8_addres_warning = 0x1b0f;
        @androidx.annotation.DrawableRes
        public static final int shape_un_follow_car_safe_protect = 0x1b10;
        @androidx.annotation.DrawableRes
        public static final int shape_vehicle_require_selected = 0x1b11;
        @androidx.annotation.DrawableRes
        public static final int shape_vehicle_require_un = 0x1b12;
        @androidx.annotation.DrawableRes
        public static final int shape_white_4dp = 0x1b13;
        @androidx.annotation.DrawableRes
        public static final int shape_white_8dp = 0x1b14;
        @androidx.annotation.DrawableRes
        public static final int shape_white_bottomradius_2dp = 0x1b15;
        @androidx.annotation.DrawableRes
        public static final int shape_white_ff6600_stroke_2dp = 0x1b16;
        @androidx.annotation.DrawableRes
        public static final int shape_white_invoice_button_bg = 0x1b17;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_05_d8deeb_4dp = 0x1b18;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_0_5dp_1fafcc_8dp = 0x1b19;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_0_5dp_3377ff_8dp = 0x1b1a;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_0_5dp_656c85_8dp = 0x1b1b;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_0_5dp_d8deeb_6dp = 0x1b1c;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_0_5dp_ebeff5_8dp = 0x1b1d;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_0_5dp_economic_main_4dp = 0x1b1e;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_0_5dp_economic_main_6dp = 0x1b1f;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_0_5dp_f16622_2dp = 0x1b20;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_0_5dp_f16622_8dp = 0x1b21;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_0_5dp_main_4dp = 0x1b22;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_0_5dp_main_6dp = 0x1b23;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_1_5dp_1fafcc_8dp = 0x1b24;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_1_5dp_3377ff_8dp = 0x1b25;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_1_5dp_656c85_8dp = 0x1b26;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_1_5dp_803377ff_8dp = 0x1b27;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_1_5dp_f16622_8dp = 0x1b28;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_1dp_1af16622_4dp = 0x1b29;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_1dp_economic_main_4dp = 0x1b2a;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_1dp_main_4dp = 0x1b2b;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_2dp_main_8dp = 0x1b2c;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_2dp_main_economic_8dp = 0x1b2d;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_339e7336_4dp = 0x1b2e;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_8dp = 0x1b2f;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_c5ccdb_4 = 0x1b30;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_d8deeb_4dp = 0x1b31;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_d8deeb_8dp = 0x1b32;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_e6ebf2_4dp = 0x1b33;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_e6ebf2_8dp = 0x1b34;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_ebeff5_4dp = 0x1b35;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_ebeff5_8dp = 0x1b36;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_economic_1_5dp_8dp = 0x1b37;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_main_1_5dp_8dp = 0x1b38;
        @androidx.annotation.DrawableRes
        public static final int shape_white_top_12dp = 0x1b39;
        @androidx.annotation.DrawableRes
        public static final int shape_white_top_16dp = 0x1b3a;
        @androidx.annotation.DrawableRes
        public static final int shape_white_top_20dp = 0x1b3b;
        @androidx.annotation.DrawableRes
        public static final int shape_white_top_8dp = 0x1b3c;
        @androidx.annotation.DrawableRes
        public static final int shape_white_topradius_2dp = 0x1b3d;
        @androidx.annotation.DrawableRes
        public static final int shape_yellow = 0x1b3e;
        /**
         * The drawable ids continue one step apart across the change of prefix, from shape_yellow
         * at 0x1b3e to sms_button_bg_1 at 0x1b3f. Grouping by name prefix does not leave any gap
         * in the numbering.
         */
        @androidx.annotation.DrawableRes
        public static final int sms_button_bg_1 = 0x1b3f;
        @androidx.annotation.DrawableRes
        public static final int sms_button_bg_2 = 0x1b40;
        @androidx.annotation.DrawableRes
        public static final int sms_button_black_bg = 0x1b41;
        @androidx.annotation.DrawableRes
        public static final int sms_dialog_bg = 0x1b42;
        @androidx.annotation.DrawableRes
        public static final int sms_toast_bg = 0x1b43;
        @androidx.annotation.DrawableRes
        public static final int spreq_standard_price_bg = 0x1b44;
        @androidx.annotation.DrawableRes
        public static final int star_ratingbar_driver_page = 0x1b45;
        /**
         * These three names share a prefix and sit on consecutive values, 0x1b46 to 0x1b48. The
         * sort puts a shorter name before any longer name that starts with it.
         */
        @androidx.annotation.DrawableRes
        public static final int star_ratingbar_full = 0x1b46;
        @androidx.annotation.DrawableRes
        public static final int star_ratingbar_full_empty = 0x1b47;
        @androidx.annotation.DrawableRes
        public static final int star_ratingbar_full_filled = 0x1b48;
        @androidx.annotation.DrawableRes
        public static final int star_ratingbar_in_process = 0x1b49;
        @androidx.annotation.DrawableRes
        public static final int stat_sys_third_app_notify = 0x1b4a;
        @androidx.annotation.DrawableRes
        public static final int std_tag_bg = 0x1b4b;
        @androidx.annotation.DrawableRes
        public static final int stroke_d8deeb_4dp = 0x1b4c;
        @androidx.annotation.DrawableRes
        public static final int tab_fundflow_normal = 0x1b4d;
        @androidx.annotation.DrawableRes
        public static final int tab_fundflow_press = 0x1b4e;
        @androidx.annotation.DrawableRes
        public static final int tags_select_entity_shape = 0x1b4f;
        @androidx.annotation.DrawableRes
        public static final int test_custom_background = 0x1b50;
        @androidx.annotation.DrawableRes
        public static final int test_level_drawable = 0x1b51;
        @androidx.annotation.DrawableRes
        public static final int text_gray_topleft_radius_8dp = 0x1b52;
        @androidx.annotation.DrawableRes
        public static final int tips = 0x1b53;
        @androidx.annotation.DrawableRes
        public static final int tooltip_frame_dark = 0x1b54;
        @androidx.annotation.DrawableRes
        public static final int tooltip_frame_light = 0x1b55;
        @androidx.annotation.DrawableRes
        public static final int top_bg = 0x1b56;
        @androidx.annotation.DrawableRes
        public static final int transparent = 0x1b57;
        @androidx.annotation.DrawableRes
        public static final int transparent_selector = 0x1b58;
        /**
         * The ucrop_ entries form one unbroken run from 0x1b59 to 0x1b6e, which is 22 ids (0x6e -
         * 0x59 + 1 = 0x16).
         */
        @androidx.annotation.DrawableRes
        public static final int ucrop_crop = 0x1b59;
        @androidx.annotation.DrawableRes
        public static final int ucrop_gif_bg = 0x1b5a;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_angle = 0x1b5b;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_crop = 0x1b5c;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_crop_unselected = 0x1b5d;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_cross = 0x1b5e;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_default_video = 0x1b5f;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_done = 0x1b60;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_next = 0x1b61;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_reset = 0x1b62;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_rotate = 0x1b63;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_rotate_unselected = 0x1b64;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_scale = 0x1b65;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_scale_unselected = 0x1b66;
        @androidx.annotation.DrawableRes
        public static final int ucrop_oval_true = 0x1b67;
        @androidx.annotation.DrawableRes
        public static final int ucrop_rotate = 0x1b68;
        @androidx.annotation.DrawableRes
        public static final int ucrop_scale = 0x1b69;
        @androidx.annotation.DrawableRes
        public static final int ucrop_shadow_upside = 0x1b6a;
        @androidx.annotation.DrawableRes
        public static final int ucrop_vector_ic_crop = 0x1b6b;
        @androidx.annotation.DrawableRes
        public static final int ucrop_vector_loader = 0x1b6c;
        @androidx.annotation.DrawableRes
        public static final int ucrop_vector_loader_animated = 0x1b6d;
        @androidx.annotation.DrawableRes
        public static final int ucrop_wrapper_controls_shape = 0x1b6e;
        @androidx.annotation.DrawableRes
        public static final int uni_color_progressbar = 0x1b6f;
        @androidx.annotation.DrawableRes
        public static final int uni_ic_toolbar_btn_back_dark = 0x1b70;
        @androidx.annotation.DrawableRes
        public static final int uni_ic_toolbar_btn_close_dark = 0x1b71;
        @androidx.annotation.DrawableRes
        public static final int uni_web_common_toolbar_bg = 0x1b72;
        @androidx.annotation.DrawableRes
        public static final int uni_web_connection_error = 0x1b73;
        @androidx.annotation.DrawableRes
        public static final int update_economic_shape_progress_bar = 0x1b74;
        @androidx.annotation.DrawableRes
        public static final int update_shape_progress_bar = 0x1b75;
        @androidx.annotation.DrawableRes
        public static final int update_top_bg = 0x1b76;
        @androidx.annotation.DrawableRes
        public static final int upsdk_btn_emphasis_normal_layer = 0x1b77;
        @androidx.annotation.DrawableRes
        public static final int upsdk_cancel_bg = 0x1b78;
        @androidx.annotation.DrawableRes
        public static final int upsdk_cancel_normal = 0x1b79;
        @androidx.annotation.DrawableRes
        public static final int upsdk_cancel_pressed_bg = 0x1b7a;
        @androidx.annotation.DrawableRes
        public static final int upsdk_third_download_bg = 0x1b7b;
        @androidx.annotation.DrawableRes
        public static final int upsdk_update_all_button = 0x1b7c;
        @androidx.annotation.DrawableRes
        public static final int van = 0x1b7d;
        /**
         * The five voice_msg_playing_blue_ frames hold consecutive values, 0x1b7e to 0x1b82. Code
         * that reaches a frame by adding an offset to _1 relies on this order and on no field
         * sitting between them. Code that names each field does not.
         */
        @androidx.annotation.DrawableRes
        public static final int voice_msg_playing_blue_1 = 0x1b7e;
        @androidx.annotation.DrawableRes
        public static final int voice_msg_playing_blue_2 = 0x1b7f;
        @androidx.annotation.DrawableRes
        public static final int voice_msg_playing_blue_3 = 0x1b80;
        @androidx.annotation.DrawableRes
        public static final int voice_msg_playing_blue_4 = 0x1b81;
        @androidx.annotation.DrawableRes
        public static final int voice_msg_playing_blue_5 = 0x1b82;
        /**
         * xml_loading_bg is the last drawable id, 0x1b83. It sorts after voice_ because 'x' comes
         * after 'v'.
         */
        @androidx.annotation.DrawableRes
        public static final int xml_loading_bg = 0x1b83;
    }

    /**
     * Holds 167 ids, from 0xe13 to 0xeb9 (0xeb9 - 0xe13 = 0xa6, plus 1 = 167). They rise by one
     * per field in name order, like the drawable class. The whole range lies below 0x1b06, so a
     * dimen id never equals a drawable id in R2.
     */
    public static final class dimen {
        /**
         * Each value is an id that still has to be resolved to a dimension. It is not a length, so
         * using the int directly as a pixel or dp size compiles but gives a wrong size. As with
         * drawables, the compiler alone cannot stop a drawable id from being passed here.
         */
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_content_inset_material = 0xe13;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0xe14;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_height_material = 0xe15;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0xe16;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0xe17;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_elevation_material = 0xe18;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0xe19;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0xe1a;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0xe1b;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_progress_bar_size = 0xe1c;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_stacked_max_height = 0xe1d;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0xe1e;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0xe1f;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0xe20;
        @androidx.annotation.DimenRes
        public static final int abc_action_button_min_height_material = 0xe21;
        @androidx.annotation.DimenRes
        public static final int abc_action_button_min_width_material = 0xe22;
        @androidx.annotation.DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0xe23;
        @androidx.annotation.DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0xe24;
        @androidx.annotation.DimenRes
        public static final int abc_alert_dialog_button_dimen = 0xe25;
        @androidx.annotation.DimenRes
        public static final int abc_button_inset_horizontal_material = 0xe26;
        @androidx.annotation.DimenRes
        public static final int abc_button_inset_vertical_material = 0xe27;
        @androidx.annotation.DimenRes
        public static final int abc_button_padding_horizontal_material = 0xe28;
        @androidx.annotation.DimenRes
        public static final int abc_button_padding_vertical_material = 0xe29;
        @androidx.annotation.DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0xe2a;
        @androidx.annotation.DimenRes
        public static final int abc_config_prefDialogWidth = 0xe2b;
        @androidx.annotation.DimenRes
        public static final int abc_control_corner_material = 0xe2c;
        @androidx.annotation.DimenRes
        public static final int abc_control_inset_material = 0xe2d;
        @androidx.annotation.DimenRes
        public static final int abc_control_padding_material = 0xe2e;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_corner_radius_material = 0xe2f;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_height_major = 0xe30;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_height_minor = 0xe31;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_width_major = 0xe32;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_width_minor = 0xe33;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0xe34;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0xe35;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 0xe36;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_min_width_major = 0xe37;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_min_width_minor = 0xe38;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_padding_material = 0xe39;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_padding_top_material = 0xe3a;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_title_divider_material = 0xe3b;
        @androidx.annotation.DimenRes
        public static final int abc_disabled_alpha_material_dark = 0xe3c;
        @androidx.annotation.DimenRes
        public static final int abc_disabled_alpha_material_light = 0xe3d;
        @androidx.annotation.DimenRes
        public static final int abc_dropdownitem_icon_width = 0xe3e;
        @androidx.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0xe3f;
        @androidx.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0xe40;
        @androidx.annotation.DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0xe41;
        @androidx.annotation.DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0xe42;
        @androidx.annotation.DimenRes
        public static final int abc_edit_text_inset_top_material = 0xe43;
        @androidx.annotation.DimenRes
        public static final int abc_floating_window_z = 0xe44;
        @androidx.annotation.DimenRes
        public static final int abc_list_item_height_large_material = 0xe45;
        @androidx.annotation.DimenRes
        public static final int abc_list_item_height_material = 0xe46;
        @androidx.annotation.DimenRes
        public static final int abc_list_item_height_small_material = 0xe47;
        @androidx.annotation.DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0xe48;
        @androidx.annotation.DimenRes
        public static final int abc_panel_menu_list_width = 0xe49;
        @androidx.annotation.DimenRes
        public static final int abc_progress_bar_height_material = 0xe4a;
        @androidx.annotation.DimenRes
        public static final int abc_search_view_preferred_height = 0xe4b;
        @androidx.annotation.DimenRes
        public static final int abc_search_view_preferred_width = 0xe4c;
        @androidx.annotation.DimenRes
        public static final int abc_search_view_text_min_width = 0xe4d;
        @androidx.annotation.DimenRes
        public static final int abc_seekbar_track_background_height_material = 0xe4e;
        @androidx.annotation.DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0xe4f;
        @androidx.annotation.DimenRes
        public static final int abc_select_dialog_padding_start_material = 0xe50;
        @androidx.annotation.DimenRes
        public static final int abc_star_big = 0xe51;
        @androidx.annotation.DimenRes
        public static final int abc_star_medium = 0xe52;
        @androidx.annotation.DimenRes
        public static final int abc_star_small = 0xe53;
        @androidx.annotation.DimenRes
        public static final int abc_switch_padding = 0xe54;
        /**
         * The name order is by character, not by meaning. body_1 and body_2 come before button,
         * and the display_1 to display_4 entries (0xe59 to 0xe5c) come before headline.
         */
        @androidx.annotation.DimenRes
        public static final int abc_text_size_body_1_material = 0xe55;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_body_2_material = 0xe56;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_button_material = 0xe57;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_caption_material = 0xe58;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_1_material = 0xe59;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_2_material = 0xe5a;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_3_material = 0xe5b;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_4_material = 0xe5c;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_headline_material = 0xe5d;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_large_material = 0xe5e;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_medium_material = 0xe5f;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_menu_header_material = 0xe60;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_menu_material = 0xe61;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_small_material = 0xe62;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_subhead_material = 0xe63;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0xe64;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_title_material = 0xe65;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_title_material_toolbar = 0xe66;
        /**
         * account__verf_big_app_logo (0xe67) sorts before account_divider_height (0xe6a) because
         * '_' (0x5F) is lower than 'd' (0x64). This confirms the order follows character codes.
         */
        @androidx.annotation.DimenRes
        public static final int account__verf_big_app_logo = 0xe67;
        @androidx.annotation.DimenRes
        public static final int account__verf_sperating_line = 0xe68;
        @androidx.annotation.DimenRes
        public static final int account__verf_title_width = 0xe69;
        @androidx.annotation.DimenRes
        public static final int account_divider_height = 0xe6a;
        @androidx.annotation.DimenRes
        public static final int account_divider_width = 0xe6b;
        @androidx.annotation.DimenRes
        public static final int account_verify_logo = 0xe6c;
        @androidx.annotation.DimenRes
        public static final int account_verify_title_width = 0xe6d;
        /**
         * action_bar_size (0xe6e) follows the account_ block. That is because 'c' in "action"
         * comes after 'c' in "account" at the same position, and 't' (0x74) is higher than 'c'
         * (0x63) at the third character.
         */
        @androidx.annotation.DimenRes
        public static final int action_bar_size = 0xe6e;
        @androidx.annotation.DimenRes
        public static final int activity_horizontal_margin = 0xe6f;
        @androidx.annotation.DimenRes
        public static final int activity_negative_horizontal_margin = 0xe70;
        @androidx.annotation.DimenRes
        public static final int activity_negative_vertical_margin = 0xe71;
        @androidx.annotation.DimenRes
        public static final int activity_vertical_margin = 0xe72;
        @androidx.annotation.DimenRes
        public static final int add_tip_drivers_recv_count_margin_bottom = 0xe73;
        @androidx.annotation.DimenRes
        public static final int add_tip_hint_margin_top = 0xe74;
        @androidx.annotation.DimenRes
        public static final int add_tips_layout_height = 0xe75;
        @androidx.annotation.DimenRes
        public static final int add_tips_margin_bottom = 0xe76;
        @androidx.annotation.DimenRes
        public static final int agree_toast_height = 0xe77;
        @androidx.annotation.DimenRes
        public static final int agree_toast_text_size = 0xe78;
        @androidx.annotation.DimenRes
        public static final int agree_toast_width = 0xe79;
        @androidx.annotation.DimenRes
        public static final int app_defaultsize_h = 0xe7a;
        @androidx.annotation.DimenRes
        public static final int app_defaultsize_w = 0xe7b;
        @androidx.annotation.DimenRes
        public static final int app_minimumsize_h = 0xe7c;
        @androidx.annotation.DimenRes
        public static final int app_minimumsize_w = 0xe7d;
        @androidx.annotation.DimenRes
        public static final int appcompat_dialog_background_inset = 0xe7e;
        @androidx.annotation.DimenRes
        public static final int autofill_inline_suggestion_icon_size = 0xe7f;
        @androidx.annotation.DimenRes
        public static final int bootpage_button_bottom_margin = 0xe80;
        @androidx.annotation.DimenRes
        public static final int bootpage_example_image_size = 0xe81;
        @androidx.annotation.DimenRes
        public static final int bootpage_example_text_size = 0xe82;
        @androidx.annotation.DimenRes
        public static final int bootpage_example_tip_size = 0xe83;
        @androidx.annotation.DimenRes
        public static final int bootpage_faceimg_top_spacing = 0xe84;
        @androidx.annotation.DimenRes
        public static final int bootpage_flow_hgap = 0xe85;
        @androidx.annotation.DimenRes
        public static final int bootpage_flow_vgap = 0xe86;
        @androidx.annotation.DimenRes
        public static final int bootpage_image_max_width = 0xe87;
        @androidx.annotation.DimenRes
        public static final int bootpage_privacy_text_size = 0xe88;
        @androidx.annotation.DimenRes
        public static final int bootpage_section_top_spacing = 0xe89;
        @androidx.annotation.DimenRes
        public static final int bootpage_side_padding = 0xe8a;
        @androidx.annotation.DimenRes
        public static final int bootpage_side_padding_wide = 0xe8b;
        @androidx.annotation.DimenRes
        public static final int bootpage_title_side_margin = 0xe8c;
        @androidx.annotation.DimenRes
        public static final int bootpage_title_text_size = 0xe8d;
        @androidx.annotation.DimenRes
        public static final int bootpage_title_top_margin = 0xe8e;
        @androidx.annotation.DimenRes
        public static final int bottom_bar_height = 0xe8f;
        @androidx.annotation.DimenRes
        public static final int bottom_bar_textsize = 0xe90;
        @androidx.annotation.DimenRes
        public static final int bottom_button_height = 0xe91;
        @androidx.annotation.DimenRes
        public static final int bottom_button_margin = 0xe92;
        @androidx.annotation.DimenRes
        public static final int bottom_button_margin_bottom = 0xe93;
        @androidx.annotation.DimenRes
        public static final int bottom_button_margin_left = 0xe94;
        @androidx.annotation.DimenRes
        public static final int bottom_button_margin_right = 0xe95;
        @androidx.annotation.DimenRes
        public static final int bottom_button_margin_top = 0xe96;
        @androidx.annotation.DimenRes
        public static final int btn_height = 0xe97;
        @androidx.annotation.DimenRes
        public static final int btn_height_large = 0xe98;
        @androidx.annotation.DimenRes
        public static final int btn_margin_bottom = 0xe99;
        @androidx.annotation.DimenRes
        public static final int btn_margin_left = 0xe9a;
        @androidx.annotation.DimenRes
        public static final int btn_margin_middle = 0xe9b;
        @androidx.annotation.DimenRes
        public static final int btn_margin_right = 0xe9c;
        @androidx.annotation.DimenRes
        public static final int btn_margin_top = 0xe9d;
        @androidx.annotation.DimenRes
        public static final int btn_padding_left = 0xe9e;
        @androidx.annotation.DimenRes
        public static final int btn_padding_right = 0xe9f;
        @androidx.annotation.DimenRes
        public static final int btn_text_size = 0xea0;
        @androidx.annotation.DimenRes
        public static final int button_left_text_right_icon_padding_left = 0xea1;
        @androidx.annotation.DimenRes
        public static final int cancel_order_layout_height = 0xea2;
        @androidx.annotation.DimenRes
        public static final int card_margin_horizontal = 0xea3;
        @androidx.annotation.DimenRes
        public static final int card_margin_vertical = 0xea4;
        @androidx.annotation.DimenRes
        public static final int card_padding = 0xea5;
        @androidx.annotation.DimenRes
        public static final int card_padding_small = 0xea6;
        @androidx.annotation.DimenRes
        public static final int cardview_compat_inset_shadow = 0xea7;
        @androidx.annotation.DimenRes
        public static final int cardview_default_elevation = 0xea8;
        @androidx.annotation.DimenRes
        public static final int cardview_default_radius = 0xea9;
        @androidx.annotation.DimenRes
        public static final int cargo_search_result_item_height = 0xeaa;
        @androidx.annotation.DimenRes
        public static final int center_img_size = 0xeab;
        @androidx.annotation.DimenRes
        public static final int check_box_size = 0xeac;
        @androidx.annotation.DimenRes
        public static final int city_letter_size = 0xead;
        @androidx.annotation.DimenRes
        public static final int clock_face_margin_start = 0xeae;
        @androidx.annotation.DimenRes
        public static final int common_button_height = 0xeaf;
        @androidx.annotation.DimenRes
        public static final int common_button_larger_height = 0xeb0;
        @androidx.annotation.DimenRes
        public static final int common_button_margin_bottom = 0xeb1;
        @androidx.annotation.DimenRes
        public static final int common_button_margin_left = 0xeb2;
        @androidx.annotation.DimenRes
        public static final int common_button_margin_right = 0xeb3;
        @androidx.annotation.DimenRes
        public static final int common_button_margin_top = 0xeb4;
        @androidx.annotation.DimenRes
        public static final int common_button_text_size = 0xeb5;
        /**
         * common_dimen_104dp to common_dimen_115dp occupy 0xeb6 to 0xeb9. Here the string order
         * happens to match numeric order because all four numbers have three digits.
         */
        @androidx.annotation.DimenRes
        public static final int common_dimen_104dp = 0xeb6;
        @androidx.annotation.DimenRes
        public static final int common_dimen_108dp = 0xeb7;
        @androidx.annotation.DimenRes
        public static final int common_dimen_110dp = 0xeb8;
        @androidx.annotation.DimenRes
        public static final int common_dimen_115dp = 0xeb9;

        /**
         * Dimension resource ids. The shown entries run in the character-code order of their names,
         * with values rising by exactly one from 4354 to 4648, which gives 295 distinct ids. Because
         * no two fields share a value, a switch with cases over several of these ids compiles. Giving
         * a new field a value already in use would break any such switch with a duplicate case label,
         * and would also make two names indistinguishable at runtime.
         */
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_dialog_background_inset = 4354;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_header_content_padding = 4355;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_header_content_padding_fullscreen = 4356;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_header_divider_thickness = 4357;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_header_height = 4358;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_header_height_fullscreen = 4359;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_header_selection_line_height = 4360;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_header_text_padding = 4361;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_header_toggle_margin_bottom = 4362;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_header_toggle_margin_top = 4363;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_landscape_header_width = 4364;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 4365;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_month_horizontal_padding = 4366;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_month_vertical_padding = 4367;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_navigation_bottom_padding = 4368;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_navigation_height = 4369;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_navigation_top_padding = 4370;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_pre_l_text_clip_padding = 4371;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 4372;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 4373;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 4374;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_selection_text_baseline_to_top = 4375;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_text_input_padding_top = 4376;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_title_baseline_to_top = 4377;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 4378;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_year_corner = 4379;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_year_height = 4380;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_year_horizontal_padding = 4381;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_year_vertical_padding = 4382;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_year_width = 4383;
        @androidx.annotation.DimenRes
        public static final int mtrl_card_checked_icon_margin = 4384;
        @androidx.annotation.DimenRes
        public static final int mtrl_card_checked_icon_size = 4385;
        @androidx.annotation.DimenRes
        public static final int mtrl_card_corner_radius = 4386;
        @androidx.annotation.DimenRes
        public static final int mtrl_card_dragged_z = 4387;
        @androidx.annotation.DimenRes
        public static final int mtrl_card_elevation = 4388;
        /**
         * The number is an identifier, not a spacing: mtrl_card_spacing is 4389 regardless of how
         * wide the spacing it names is drawn. To get the actual size, resolve the id through the
         * resources API rather than using the int directly.
         */
        @androidx.annotation.DimenRes
        public static final int mtrl_card_spacing = 4389;
        @androidx.annotation.DimenRes
        public static final int mtrl_chip_pressed_translation_z = 4390;
        @androidx.annotation.DimenRes
        public static final int mtrl_chip_text_size = 4391;
        @androidx.annotation.DimenRes
        public static final int mtrl_edittext_rectangle_top_offset = 4392;
        @androidx.annotation.DimenRes
        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 4393;
        @androidx.annotation.DimenRes
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 4394;
        @androidx.annotation.DimenRes
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 4395;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_bottom_padding = 4396;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_corner_radius = 4397;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_disabled_elevation = 4398;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_disabled_translation_z = 4399;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_elevation = 4400;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_end_padding = 4401;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_end_padding_icon = 4402;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_icon_size = 4403;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_icon_text_spacing = 4404;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_min_height = 4405;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_min_width = 4406;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_start_padding = 4407;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_start_padding_icon = 4408;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_top_padding = 4409;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_translation_z_base = 4410;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 4411;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_translation_z_pressed = 4412;
        @androidx.annotation.DimenRes
        public static final int mtrl_fab_elevation = 4413;
        @androidx.annotation.DimenRes
        public static final int mtrl_fab_min_touch_target = 4414;
        @androidx.annotation.DimenRes
        public static final int mtrl_fab_translation_z_hovered_focused = 4415;
        @androidx.annotation.DimenRes
        public static final int mtrl_fab_translation_z_pressed = 4416;
        @androidx.annotation.DimenRes
        public static final int mtrl_high_ripple_default_alpha = 4417;
        @androidx.annotation.DimenRes
        public static final int mtrl_high_ripple_focused_alpha = 4418;
        @androidx.annotation.DimenRes
        public static final int mtrl_high_ripple_hovered_alpha = 4419;
        @androidx.annotation.DimenRes
        public static final int mtrl_high_ripple_pressed_alpha = 4420;
        @androidx.annotation.DimenRes
        public static final int mtrl_large_touch_target = 4421;
        @androidx.annotation.DimenRes
        public static final int mtrl_low_ripple_default_alpha = 4422;
        @androidx.annotation.DimenRes
        public static final int mtrl_low_ripple_focused_alpha = 4423;
        @androidx.annotation.DimenRes
        public static final int mtrl_low_ripple_hovered_alpha = 4424;
        @androidx.annotation.DimenRes
        public static final int mtrl_low_ripple_pressed_alpha = 4425;
        @androidx.annotation.DimenRes
        public static final int mtrl_min_touch_target_size = 4426;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_bar_item_default_icon_size = 4427;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_bar_item_default_margin = 4428;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_elevation = 4429;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_item_horizontal_padding = 4430;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_item_icon_padding = 4431;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_item_icon_size = 4432;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_item_shape_horizontal_margin = 4433;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_item_shape_vertical_margin = 4434;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_rail_active_text_size = 4435;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_rail_compact_width = 4436;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_rail_default_width = 4437;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_rail_elevation = 4438;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_rail_icon_margin = 4439;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_rail_icon_size = 4440;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_rail_margin = 4441;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_rail_text_bottom_margin = 4442;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_rail_text_size = 4443;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_circular_inset = 4444;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_circular_inset_extra_small = 4445;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_circular_inset_medium = 4446;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_circular_inset_small = 4447;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_circular_radius = 4448;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_circular_size = 4449;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_circular_size_extra_small = 4450;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_circular_size_medium = 4451;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_circular_size_small = 4452;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_circular_track_thickness_extra_small = 4453;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_circular_track_thickness_medium = 4454;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_circular_track_thickness_small = 4455;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 4456;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_track_thickness = 4457;
        @androidx.annotation.DimenRes
        public static final int mtrl_shape_corner_size_large_component = 4458;
        @androidx.annotation.DimenRes
        public static final int mtrl_shape_corner_size_medium_component = 4459;
        @androidx.annotation.DimenRes
        public static final int mtrl_shape_corner_size_small_component = 4460;
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_halo_radius = 4461;
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_label_padding = 4462;
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_label_radius = 4463;
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_label_square_side = 4464;
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_thumb_elevation = 4465;
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_thumb_radius = 4466;
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_track_height = 4467;
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_track_side_padding = 4468;
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_track_top = 4469;
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_widget_height = 4470;
        @androidx.annotation.DimenRes
        public static final int mtrl_snackbar_action_text_color_alpha = 4471;
        @androidx.annotation.DimenRes
        public static final int mtrl_snackbar_background_corner_radius = 4472;
        @androidx.annotation.DimenRes
        public static final int mtrl_snackbar_background_overlay_color_alpha = 4473;
        @androidx.annotation.DimenRes
        public static final int mtrl_snackbar_margin = 4474;
        @androidx.annotation.DimenRes
        public static final int mtrl_snackbar_message_margin_horizontal = 4475;
        @androidx.annotation.DimenRes
        public static final int mtrl_snackbar_padding_horizontal = 4476;
        @androidx.annotation.DimenRes
        public static final int mtrl_switch_thumb_elevation = 4477;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_corner_radius_medium = 4478;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_corner_radius_small = 4479;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_label_cutout_padding = 4480;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_stroke_width_default = 4481;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_stroke_width_focused = 4482;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_counter_margin_start = 4483;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_end_icon_margin_start = 4484;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_outline_box_expanded_padding = 4485;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_start_icon_margin_end = 4486;
        @androidx.annotation.DimenRes
        public static final int mtrl_toolbar_default_height = 4487;
        @androidx.annotation.DimenRes
        public static final int mtrl_tooltip_arrowSize = 4488;
        @androidx.annotation.DimenRes
        public static final int mtrl_tooltip_cornerSize = 4489;
        @androidx.annotation.DimenRes
        public static final int mtrl_tooltip_minHeight = 4490;
        @androidx.annotation.DimenRes
        public static final int mtrl_tooltip_minWidth = 4491;
        @androidx.annotation.DimenRes
        public static final int mtrl_tooltip_padding = 4492;
        @androidx.annotation.DimenRes
        public static final int mtrl_transition_shared_axis_slide_distance = 4493;
        @androidx.annotation.DimenRes
        public static final int navdrawer_width = 4494;
        @androidx.annotation.DimenRes
        public static final int navigation_drawer_divider_height = 4495;
        @androidx.annotation.DimenRes
        public static final int navigation_drawer_divider_margin = 4496;
        @androidx.annotation.DimenRes
        public static final int navigation_drawer_divider_padding = 4497;
        @androidx.annotation.DimenRes
        public static final int navigation_drawer_icon = 4498;
        @androidx.annotation.DimenRes
        public static final int navigation_drawer_padding = 4499;
        @androidx.annotation.DimenRes
        public static final int navigation_drawer_text_padding = 4500;
        @androidx.annotation.DimenRes
        public static final int navigation_drawer_text_size = 4501;
        @androidx.annotation.DimenRes
        public static final int navigation_drawer_width = 4502;
        @androidx.annotation.DimenRes
        public static final int navigation_icon_padding = 4503;
        @androidx.annotation.DimenRes
        public static final int navigation_item_height = 4504;
        @androidx.annotation.DimenRes
        public static final int notification_action_icon_size = 4505;
        @androidx.annotation.DimenRes
        public static final int notification_action_text_size = 4506;
        @androidx.annotation.DimenRes
        public static final int notification_big_circle_margin = 4507;
        @androidx.annotation.DimenRes
        public static final int notification_content_margin_start = 4508;
        @androidx.annotation.DimenRes
        public static final int notification_large_icon_height = 4509;
        @androidx.annotation.DimenRes
        public static final int notification_large_icon_width = 4510;
        @androidx.annotation.DimenRes
        public static final int notification_main_column_padding_top = 4511;
        @androidx.annotation.DimenRes
        public static final int notification_media_narrow_margin = 4512;
        @androidx.annotation.DimenRes
        public static final int notification_right_icon_size = 4513;
        @androidx.annotation.DimenRes
        public static final int notification_right_side_padding_top = 4514;
        @androidx.annotation.DimenRes
        public static final int notification_small_icon_background_padding = 4515;
        @androidx.annotation.DimenRes
        public static final int notification_small_icon_size_as_large = 4516;
        @androidx.annotation.DimenRes
        public static final int notification_subtext_size = 4517;
        @androidx.annotation.DimenRes
        public static final int notification_top_pad = 4518;
        @androidx.annotation.DimenRes
        public static final int notification_top_pad_large_text = 4519;
        @androidx.annotation.DimenRes
        public static final int order_place_button_height = 4520;
        @androidx.annotation.DimenRes
        public static final int order_placing_page_add_button_width = 4521;
        @androidx.annotation.DimenRes
        public static final int order_placing_progressbar_circular_stop_width = 4522;
        @androidx.annotation.DimenRes
        public static final int order_placing_progressbar_height = 4523;
        @androidx.annotation.DimenRes
        public static final int order_placing_progressbar_icon_width = 4524;
        @androidx.annotation.DimenRes
        public static final int order_placing_progressbar_vertical_margin = 4525;
        @androidx.annotation.DimenRes
        public static final int page_margin = 4526;
        @androidx.annotation.DimenRes
        public static final int page_title_height = 4527;
        @androidx.annotation.DimenRes
        public static final int parent_expandable_list_height = 4528;
        /**
         * Names ending in a number are ordered as strings, not as numbers. So permission_dp_3
         * (4533) comes after permission_dp_25 (4532) and before permission_dp_30 (4534), and
         * permission_dp_5 (4537) comes after permission_dp_40 (4536). Code that assumes a higher
         * suffix means a higher id, or that walks these ids by adding to a base value, would go
         * wrong at exactly those points.
         */
        @androidx.annotation.DimenRes
        public static final int permission_dp_10 = 4529;
        @androidx.annotation.DimenRes
        public static final int permission_dp_15 = 4530;
        @androidx.annotation.DimenRes
        public static final int permission_dp_20 = 4531;
        @androidx.annotation.DimenRes
        public static final int permission_dp_25 = 4532;
        /**
         * Sits here, between the 25 and 30 entries, only because "3" sorts after "25" and before
         * "30" as text. Moving it next to permission_dp_5 would break the rule that values rise by
         * one in name order.
         */
        @androidx.annotation.DimenRes
        public static final int permission_dp_3 = 4533;
        @androidx.annotation.DimenRes
        public static final int permission_dp_30 = 4534;
        @androidx.annotation.DimenRes
        public static final int permission_dp_35 = 4535;
        @androidx.annotation.DimenRes
        public static final int permission_dp_40 = 4536;
        @androidx.annotation.DimenRes
        public static final int permission_dp_5 = 4537;
        /**
         * The permission_sp group follows the permission_dp group directly: permission_dp_5 is
         * 4537 and permission_sp_12 is 4538. Its suffixes 12 to 20 all have two digits, so string
         * order and numeric order agree within this group.
         */
        @androidx.annotation.DimenRes
        public static final int permission_sp_12 = 4538;
        @androidx.annotation.DimenRes
        public static final int permission_sp_14 = 4539;
        @androidx.annotation.DimenRes
        public static final int permission_sp_16 = 4540;
        @androidx.annotation.DimenRes
        public static final int permission_sp_18 = 4541;
        @androidx.annotation.DimenRes
        public static final int permission_sp_20 = 4542;
        @androidx.annotation.DimenRes
        public static final int pickerview_textsize = 4543;
        @androidx.annotation.DimenRes
        public static final int pickerview_topbar_btn_textsize = 4544;
        @androidx.annotation.DimenRes
        public static final int pickerview_topbar_height = 4545;
        @androidx.annotation.DimenRes
        public static final int pickerview_topbar_padding = 4546;
        @androidx.annotation.DimenRes
        public static final int pickerview_topbar_title_textsize = 4547;
        @androidx.annotation.DimenRes
        public static final int portrait_size = 4548;
        @androidx.annotation.DimenRes
        public static final int progress_width = 4549;
        @androidx.annotation.DimenRes
        public static final int radio_district_size = 4550;
        @androidx.annotation.DimenRes
        public static final int request_process_ad_info_margin_left = 4551;
        @androidx.annotation.DimenRes
        public static final int request_process_ad_vertical_margin = 4552;
        @androidx.annotation.DimenRes
        public static final int request_process_hint_top_margin = 4553;
        /**
         * Mixed-case names such as rippleRadius and rippleStrokeWidth are ordered among the
         * lower-case snake_case names by character code. Upper-case letters sort below lower-case
         * ones, so a capital inside a name can shift its position compared with an all lower-case
         * spelling.
         */
        @androidx.annotation.DimenRes
        public static final int rippleRadius = 4554;
        @androidx.annotation.DimenRes
        public static final int rippleStrokeWidth = 4555;
        @androidx.annotation.DimenRes
        public static final int route_indicator_dash_width = 4556;
        @androidx.annotation.DimenRes
        public static final int route_indicator_line_width = 4557;
        @androidx.annotation.DimenRes
        public static final int route_indicator_route_size = 4558;
        @androidx.annotation.DimenRes
        public static final int route_indicator_route_size_large = 4559;
        @androidx.annotation.DimenRes
        public static final int route_indicator_route_size_medium = 4560;
        @androidx.annotation.DimenRes
        public static final int route_indicator_size = 4561;
        @androidx.annotation.DimenRes
        public static final int route_indicator_size_half = 4562;
        /**
         * The double underscore in these names is kept exactly as written. References elsewhere
         * must use the same spelling, because sb_bg_corner_radius would be a different identifier
         * that does not exist here.
         */
        @androidx.annotation.DimenRes
        public static final int sb__bg_corner_radius = 4563;
        @androidx.annotation.DimenRes
        public static final int sb__max_width = 4564;
        @androidx.annotation.DimenRes
        public static final int sb__min_width = 4565;
        @androidx.annotation.DimenRes
        public static final int sb__offset = 4566;
        @androidx.annotation.DimenRes
        public static final int sb__text_padding_bottom = 4567;
        @androidx.annotation.DimenRes
        public static final int sb__text_padding_left = 4568;
        @androidx.annotation.DimenRes
        public static final int sb__text_padding_right = 4569;
        @androidx.annotation.DimenRes
        public static final int sb__text_padding_top = 4570;
        @androidx.annotation.DimenRes
        public static final int sb__text_size = 4571;
        @androidx.annotation.DimenRes
        public static final int scanner_padding = 4572;
        @androidx.annotation.DimenRes
        public static final int scanner_view_corner_thick = 4573;
        @androidx.annotation.DimenRes
        public static final int scanner_view_corner_width = 4574;
        @androidx.annotation.DimenRes
        public static final int scanner_view_focus_line_thick = 4575;
        @androidx.annotation.DimenRes
        public static final int scanner_view_tip_size = 4576;
        @androidx.annotation.DimenRes
        public static final int scanner_view_tip_top = 4577;
        @androidx.annotation.DimenRes
        public static final int search_view_edittext_width = 4578;
        @androidx.annotation.DimenRes
        public static final int send_bill_edit_text_hint_size = 4579;
        @androidx.annotation.DimenRes
        public static final int send_bill_edit_text_padding_left = 4580;
        @androidx.annotation.DimenRes
        public static final int send_bill_edit_text_size = 4581;
        /**
         * The number in the name does not match the value: sp_10 is 4582 and sp_48 is 4597. The 16
         * entries here fill a contiguous run of 16 ids. Suffixes 17, 19, 21 and others are absent,
         * so neighbouring ids do not correspond to neighbouring sizes.
         */
        @androidx.annotation.DimenRes
        public static final int sp_10 = 4582;
        @androidx.annotation.DimenRes
        public static final int sp_11 = 4583;
        @androidx.annotation.DimenRes
        public static final int sp_12 = 4584;
        @androidx.annotation.DimenRes
        public static final int sp_13 = 4585;
        @androidx.annotation.DimenRes
        public static final int sp_14 = 4586;
        @androidx.annotation.DimenRes
        public static final int sp_15 = 4587;
        @androidx.annotation.DimenRes
        public static final int sp_16 = 4588;
        @androidx.annotation.DimenRes
        public static final int sp_18 = 4589;
        @androidx.annotation.DimenRes
        public static final int sp_20 = 4590;
        @androidx.annotation.DimenRes
        public static final int sp_22 = 4591;
        @androidx.annotation.DimenRes
        public static final int sp_24 = 4592;
        @androidx.annotation.DimenRes
        public static final int sp_28 = 4593;
        @androidx.annotation.DimenRes
        public static final int sp_32 = 4594;
        @androidx.annotation.DimenRes
        public static final int sp_36 = 4595;
        @androidx.annotation.DimenRes
        public static final int sp_40 = 4596;
        @androidx.annotation.DimenRes
        public static final int sp_48 = 4597;
        /**
         * special_option_row_height follows sp_48 because "_" (95) sorts below "e" (101). The same
         * rule places tab_indicator_* before table_margin_* further down.
         */
        @androidx.annotation.DimenRes
        public static final int special_option_row_height = 4598;
        @androidx.annotation.DimenRes
        public static final int special_option_row_padding = 4599;
        @androidx.annotation.DimenRes
        public static final int special_option_row_price_desc = 4600;
        @androidx.annotation.DimenRes
        public static final int start_bt_height = 4601;
        @androidx.annotation.DimenRes
        public static final int start_bt_margin_bottom = 4602;
        @androidx.annotation.DimenRes
        public static final int start_bt_width = 4603;
        @androidx.annotation.DimenRes
        public static final int subtitle_corner_radius = 4604;
        @androidx.annotation.DimenRes
        public static final int subtitle_outline_width = 4605;
        @androidx.annotation.DimenRes
        public static final int subtitle_shadow_offset = 4606;
        @androidx.annotation.DimenRes
        public static final int subtitle_shadow_radius = 4607;
        @androidx.annotation.DimenRes
        public static final int switch_thumb_height = 4608;
        @androidx.annotation.DimenRes
        public static final int switch_thumb_padding = 4609;
        @androidx.annotation.DimenRes
        public static final int switch_thumb_radius = 4610;
        @androidx.annotation.DimenRes
        public static final int switch_thumb_width = 4611;
        @androidx.annotation.DimenRes
        public static final int tab_indicator_icon_height = 4612;
        @androidx.annotation.DimenRes
        public static final int tab_indicator_icon_margin_vertical = 4613;
        @androidx.annotation.DimenRes
        public static final int tab_indicator_text_height = 4614;
        @androidx.annotation.DimenRes
        public static final int tab_indicator_total_height = 4615;
        @androidx.annotation.DimenRes
        public static final int tab_indicator_total_padding = 4616;
        @androidx.annotation.DimenRes
        public static final int tab_margin_left = 4617;
        @androidx.annotation.DimenRes
        public static final int table_margin_left = 4618;
        @androidx.annotation.DimenRes
        public static final int table_margin_right = 4619;
        @androidx.annotation.DimenRes
        public static final int test_mtrl_calendar_day_cornerSize = 4620;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_active_item_max_width = 4621;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_active_item_min_width = 4622;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_active_text_size = 4623;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_elevation = 4624;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_height = 4625;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_icon_size = 4626;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_item_max_width = 4627;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_item_min_width = 4628;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_label_padding = 4629;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_shadow_height = 4630;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_text_size = 4631;
        @androidx.annotation.DimenRes
        public static final int text_height_large = 4632;
        @androidx.annotation.DimenRes
        public static final int text_height_medium = 4633;
        @androidx.annotation.DimenRes
        public static final int text_height_small = 4634;
        @androidx.annotation.DimenRes
        public static final int text_loading_page_title_size = 4635;
        @androidx.annotation.DimenRes
        public static final int text_margin_bottom = 4636;
        @androidx.annotation.DimenRes
        public static final int text_margin_image = 4637;
        @androidx.annotation.DimenRes
        public static final int text_margin_text = 4638;
        @androidx.annotation.DimenRes
        public static final int text_margin_top = 4639;
        @androidx.annotation.DimenRes
        public static final int text_size_damn_large = 4640;
        @androidx.annotation.DimenRes
        public static final int text_size_header_large = 4641;
        @androidx.annotation.DimenRes
        public static final int text_size_large = 4642;
        @androidx.annotation.DimenRes
        public static final int text_size_medium = 4643;
        @androidx.annotation.DimenRes
        public static final int text_size_middle = 4644;
        @androidx.annotation.DimenRes
        public static final int text_size_normal = 4645;
        @androidx.annotation.DimenRes
        public static final int text_size_rating_mini = 4646;
        @androidx.annotation.DimenRes
        public static final int text_size_small = 4647;
        /**
         * Last field of the range. Its value, 4648, is the highest id in this class, and any new
         * dimension field must keep every value distinct from the 295 already listed.
         */
        @androidx.annotation.DimenRes
        public static final int text_size_small_small = 4648;
    }

    /**
     * Every field here is a static final int with a literal initializer, which makes it a Java
     * constant variable. Other classes that read one have the number copied into their own
     * bytecode when they compile. Changing a value here has no effect on classes compiled earlier
     * until they are compiled again, so any edit means rebuilding everything that reads these
     * fields.
     */
    public static final class color {

        @androidx.annotation.ColorRes public static final int hll_design_button_color_outline_fill_pressed_uapp_selector=2781;
        @androidx.annotation.ColorRes public static final int hll_design_button_color_outline_fill_uapp_selector=2782;
        @androidx.annotation.ColorRes public static final int hll_design_button_color_red_fill_euser_selector=2783;
        @androidx.annotation.ColorRes public static final int hll_design_button_color_red_fill_uapp_selector=2784;
        @androidx.annotation.ColorRes public static final int hll_design_button_mask_black_color=2785;
        @androidx.annotation.ColorRes public static final int hll_design_button_mask_white_color=2786;
        @androidx.annotation.ColorRes public static final int hll_design_button_outline_black_border_color_selector=2787;
        @androidx.annotation.ColorRes public static final int hll_design_button_outline_black_fill_color_selector=2788;
        @androidx.annotation.ColorRes public static final int hll_design_button_outline_black_fill_pressed_color_selector=2789;
        @androidx.annotation.ColorRes public static final int hll_design_button_outline_black_text_color_selector=2790;
        @androidx.annotation.ColorRes public static final int hll_design_button_outline_fill_color_selector=2791;
        @androidx.annotation.ColorRes public static final int hll_design_button_outline_fill_pressed_color_selector=2792;
        @androidx.annotation.ColorRes public static final int hll_design_button_outline_weak_text_color_selector=2793;
        @androidx.annotation.ColorRes public static final int hll_design_button_outline_weak_text_enable_color_selector=2794;
        @androidx.annotation.ColorRes public static final int hll_design_button_pressed_uapp_color=2795;
        @androidx.annotation.ColorRes public static final int hll_design_button_unable_uapp_color=2796;
        @androidx.annotation.ColorRes public static final int hll_design_chip_mask_color=2797;
        /**
         * The hex-like suffix in this name and the similar names below is only part of the
         * identifier. The field holds 2798, its place in the sequence, not a color value. Editing
         * the suffix does not change the number, and editing the number does not change which
         * color the name suggests.
         */
        @androidx.annotation.ColorRes public static final int hll_design_color_0F1229=2798;
        @androidx.annotation.ColorRes public static final int hll_design_color_14FF6600=2799;
        @androidx.annotation.ColorRes public static final int hll_design_color_2158D9=2800;
        @androidx.annotation.ColorRes public static final int hll_design_color_454C66=2801;
        @androidx.annotation.ColorRes public static final int hll_design_color_C5CCDB=2802;
        @androidx.annotation.ColorRes public static final int hll_design_color_CC1F33=2803;
        @androidx.annotation.ColorRes public static final int hll_design_color_E0E0E0=2804;
        @androidx.annotation.ColorRes public static final int hll_design_color_E6EBF2=2805;
        @androidx.annotation.ColorRes public static final int hll_design_color_F23041=2806;
        @androidx.annotation.ColorRes public static final int hll_design_color_F5F7FA=2807;
        @androidx.annotation.ColorRes public static final int hll_design_color_FFDCD4=2808;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_000000=2809;
        /**
         * The base_000000 entries with _a suffixes each have their own value, from 2810 through
         * 2819. The plain base_000000 on the line above is 2809. Code that picks one of these by
         * name gets that entry only, never a neighbor.
         */
        @androidx.annotation.ColorRes public static final int hll_design_color_base_000000_a0=2810;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_000000_a03=2811;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_000000_a05=2812;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_000000_a10=2813;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_000000_a20=2814;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_000000_a25=2815;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_000000_a50=2816;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_000000_a70=2817;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_000000_a75=2818;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_000000_a85=2819;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_1a1a1a=2820;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_282828=2821;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_2a2a2a=2822;
        /**
         * The _a10 variant is a separate entry (2823) from the plain base_2a2a2a (2822). Replacing
         * one name with the other in calling code changes the resource referenced.
         */
        @androidx.annotation.ColorRes public static final int hll_design_color_base_2a2a2a_a10=2823;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_59a8ff=2824;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_919191=2825;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_e6835c=2826;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_f0f0f0=2827;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_fafafa=2828;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_fc1717=2829;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_ffffff=2830;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_ffffff_a05=2831;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_ffffff_a10=2832;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_ffffff_a50=2833;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_ffffff_a60=2834;
        @androidx.annotation.ColorRes public static final int hll_design_color_black=2835;
        @androidx.annotation.ColorRes public static final int hll_design_color_blue=2836;
        @androidx.annotation.ColorRes public static final int hll_design_color_blue_deep=2837;
        @androidx.annotation.ColorRes public static final int hll_design_color_blue_strong=2838;
        @androidx.annotation.ColorRes public static final int hll_design_color_blue_tint=2839;
        @androidx.annotation.ColorRes public static final int hll_design_color_blue_weak=2840;
        @androidx.annotation.ColorRes public static final int hll_design_color_brand=2841;
        @androidx.annotation.ColorRes public static final int hll_design_color_brown=2842;
        @androidx.annotation.ColorRes public static final int hll_design_color_cursor=2843;
        @androidx.annotation.ColorRes public static final int hll_design_color_dark_bg_variant=2844;
        @androidx.annotation.ColorRes public static final int hll_design_color_dark_text_primary=2845;
        @androidx.annotation.ColorRes public static final int hll_design_color_dark_text_secondary=2846;
        @androidx.annotation.ColorRes public static final int hll_design_color_economy=2847;
        @androidx.annotation.ColorRes public static final int hll_design_color_f8f8f8=2848;
        @androidx.annotation.ColorRes public static final int hll_design_color_golden=2849;
        @androidx.annotation.ColorRes public static final int hll_design_color_green=2850;
        @androidx.annotation.ColorRes public static final int hll_design_color_green_deep=2851;
        @androidx.annotation.ColorRes public static final int hll_design_color_green_strong=2852;
        @androidx.annotation.ColorRes public static final int hll_design_color_green_tint=2853;
        @androidx.annotation.ColorRes public static final int hll_design_color_green_weak=2854;
        @androidx.annotation.ColorRes public static final int hll_design_color_im_placeholder_bg_dark=2855;
        @androidx.annotation.ColorRes public static final int hll_design_color_im_placeholder_bg_light=2856;
        @androidx.annotation.ColorRes public static final int hll_design_color_light_bg_normal=2857;
        @androidx.annotation.ColorRes public static final int hll_design_color_light_bg_surface=2858;
        @androidx.annotation.ColorRes public static final int hll_design_color_light_bg_variant=2859;
        @androidx.annotation.ColorRes public static final int hll_design_color_light_text_primary=2860;
        @androidx.annotation.ColorRes public static final int hll_design_color_light_text_secondary=2861;
        @androidx.annotation.ColorRes public static final int hll_design_color_link=2862;
        @androidx.annotation.ColorRes public static final int hll_design_color_orange=2863;
        @androidx.annotation.ColorRes public static final int hll_design_color_orange_deep=2864;
        @androidx.annotation.ColorRes public static final int hll_design_color_orange_strong=2865;
        @androidx.annotation.ColorRes public static final int hll_design_color_orange_tint=2866;
        @androidx.annotation.ColorRes public static final int hll_design_color_orange_weak=2867;
        @androidx.annotation.ColorRes public static final int hll_design_color_purple=2868;
        @androidx.annotation.ColorRes public static final int hll_design_color_red=2869;
        @androidx.annotation.ColorRes public static final int hll_design_color_red_bright=2870;
        @androidx.annotation.ColorRes public static final int hll_design_color_red_deep=2871;
        @androidx.annotation.ColorRes public static final int hll_design_color_red_enable=2872;
        @androidx.annotation.ColorRes public static final int hll_design_color_red_strong=2873;
        @androidx.annotation.ColorRes public static final int hll_design_color_red_tint=2874;
        @androidx.annotation.ColorRes public static final int hll_design_color_red_weak=2875;
        @androidx.annotation.ColorRes public static final int hll_design_color_tab_ripple=2876;
        @androidx.annotation.ColorRes public static final int hll_design_color_tab_text_color_default=2877;
        @androidx.annotation.ColorRes public static final int hll_design_color_topic=2878;
        @androidx.annotation.ColorRes public static final int hll_design_color_transparent=2879;
        @androidx.annotation.ColorRes public static final int hll_design_color_vip=2880;
        @androidx.annotation.ColorRes public static final int hll_design_color_white=2881;
        @androidx.annotation.ColorRes public static final int hll_design_color_yellow=2882;
        @androidx.annotation.ColorRes public static final int hll_design_color_yellow_deep=2883;
        @androidx.annotation.ColorRes public static final int hll_design_color_yellow_strong=2884;
        @androidx.annotation.ColorRes public static final int hll_design_color_yellow_tint=2885;
        @androidx.annotation.ColorRes public static final int hll_design_color_yellow_weak=2886;
        @androidx.annotation.ColorRes public static final int hll_design_dialog_bg_euser_color=2887;
        @androidx.annotation.ColorRes public static final int hll_design_dialog_window_background_color=2888;
        @androidx.annotation.ColorRes public static final int hll_design_dialog_window_background_transparent_color=2889;
        @androidx.annotation.ColorRes public static final int hll_design_divide_color=2890;
        @androidx.annotation.ColorRes public static final int hll_design_im_border_color_selector=2891;
        @androidx.annotation.ColorRes public static final int hll_design_im_placeholder_bg_color_selector=2892;
        @androidx.annotation.ColorRes public static final int hll_design_image_view_border_dark_color=2893;
        @androidx.annotation.ColorRes public static final int hll_design_image_view_border_light_color=2894;
        @androidx.annotation.ColorRes public static final int hll_design_indicator_selected_color=2895;
        @androidx.annotation.ColorRes public static final int hll_design_indicator_unselected_color=2896;
        @androidx.annotation.ColorRes public static final int hll_design_keyboard_default_select_color=2897;
        @androidx.annotation.ColorRes public static final int hll_design_keyboard_point_color=2898;
        @androidx.annotation.ColorRes public static final int hll_design_keyboard_text_color_euser_selector=2899;
        @androidx.annotation.ColorRes public static final int hll_design_keyboard_text_color_uapp_selector=2900;
        @androidx.annotation.ColorRes public static final int hll_design_light_orange_uapp_color=2901;
        @androidx.annotation.ColorRes public static final int hll_design_line_black_color=2902;
        @androidx.annotation.ColorRes public static final int hll_design_line_color_selector=2903;
        @androidx.annotation.ColorRes public static final int hll_design_line_white_color=2904;
        @androidx.annotation.ColorRes public static final int hll_design_loading_bg_color=2905;
        @androidx.annotation.ColorRes public static final int hll_design_loading_color_selector=2906;
        @androidx.annotation.ColorRes public static final int hll_design_loading_indicator_color=2907;
        @androidx.annotation.ColorRes public static final int hll_design_mask_bottom_end_dark_color=2908;
        @androidx.annotation.ColorRes public static final int hll_design_mask_bottom_end_light_color=2909;
        @androidx.annotation.ColorRes public static final int hll_design_mask_bottom_start_color=2910;
        @androidx.annotation.ColorRes public static final int hll_design_mask_color=2911;
        @androidx.annotation.ColorRes public static final int hll_design_mask_whole_dark_color=2912;
        @androidx.annotation.ColorRes public static final int hll_design_mask_whole_light_color=2913;
        @androidx.annotation.ColorRes public static final int hll_design_number_color_euser_selector=2914;
        @androidx.annotation.ColorRes public static final int hll_design_number_color_selector=2915;
        @androidx.annotation.ColorRes public static final int hll_design_option_color_selector=2916;
        @androidx.annotation.ColorRes public static final int hll_design_option_tips_color_selector=2917;
        @androidx.annotation.ColorRes public static final int hll_design_orange_pressed_uapp_color=2918;
        @androidx.annotation.ColorRes public static final int hll_design_popup_bg_euser_color=2919;
        @androidx.annotation.ColorRes public static final int hll_design_popup_bg_uapp_color=2920;
        @androidx.annotation.ColorRes public static final int hll_design_popup_euser_background_color=2921;
        @androidx.annotation.ColorRes public static final int hll_design_skeleton_euser_color=2922;
        @androidx.annotation.ColorRes public static final int hll_design_skeleton_shimmer_euser_color=2923;
        @androidx.annotation.ColorRes public static final int hll_design_skeleton_shimmer_uapp_color=2924;
        @androidx.annotation.ColorRes public static final int hll_design_skeleton_uapp_color=2925;
        @androidx.annotation.ColorRes public static final int hll_design_switch_selector_thumb_color=2926;
        @androidx.annotation.ColorRes public static final int hll_design_switch_thumb_checked_color=2927;
        @androidx.annotation.ColorRes public static final int hll_design_switch_thumb_unchecked_color=2928;
        @androidx.annotation.ColorRes public static final int hll_design_switch_track_checked_euser_color=2929;
        @androidx.annotation.ColorRes public static final int hll_design_switch_track_checked_uapp_color=2930;
        @androidx.annotation.ColorRes public static final int hll_design_switch_track_uncheck_euser_color=2931;
        @androidx.annotation.ColorRes public static final int hll_design_switch_track_uncheck_uapp_color=2932;
        @androidx.annotation.ColorRes public static final int hll_design_tab_text_color_selector=2933;
        @androidx.annotation.ColorRes public static final int hll_design_tag_gray_color_selector=2934;
        @androidx.annotation.ColorRes public static final int hll_design_text_button_border_outline_black_enable_color_selector=2935;
        @androidx.annotation.ColorRes public static final int hll_design_text_button_border_outline_enable_color_selector=2936;
        @androidx.annotation.ColorRes public static final int hll_design_text_button_text_outline_black_enable_color_selector=2937;
        @androidx.annotation.ColorRes public static final int hll_design_text_button_text_outline_enable_color_selector=2938;
        @androidx.annotation.ColorRes public static final int hll_design_text_color=2939;
        @androidx.annotation.ColorRes public static final int hll_design_text_color_deep=2940;
        @androidx.annotation.ColorRes public static final int hll_design_text_color_t50=2941;
        @androidx.annotation.ColorRes public static final int hll_design_text_color_t60=2942;
        @androidx.annotation.ColorRes public static final int hll_design_text_color_tint=2943;
        @androidx.annotation.ColorRes public static final int hll_design_text_color_weak=2944;
        @androidx.annotation.ColorRes public static final int hll_design_text_deep_color_selector=2945;
        @androidx.annotation.ColorRes public static final int hll_design_text_loading_bg_color=2946;
        @androidx.annotation.ColorRes public static final int hll_design_text_main_color_selector=2947;
        @androidx.annotation.ColorRes public static final int hll_design_text_normal_color_selector=2948;
        @androidx.annotation.ColorRes public static final int hll_design_text_tint_color_selector=2949;
        @androidx.annotation.ColorRes public static final int hll_design_text_weak_color_selector=2950;
        @androidx.annotation.ColorRes public static final int hll_design_title_bg_normal_color_selector=2951;
        @androidx.annotation.ColorRes public static final int hll_design_toast_color=2952;
        @androidx.annotation.ColorRes public static final int hll_design_toast_euser_background_color=2953;
        @androidx.annotation.ColorRes public static final int hll_design_toast_uapp_background_color=2954;
        @androidx.annotation.ColorRes public static final int hll_design_upload_retry_color=2955;
        @androidx.annotation.ColorRes public static final int hll_design_weak_button_press_euser_color=2956;
        /**
         * hll_ff6600 (2957), home_color_FF6600 (2965) and im_8_FF6600 (2972) have similar suffixes
         * but are three distinct values. None of them is an alias of another, so switching between
         * these names in calling code changes the resource referenced.
         */
        @androidx.annotation.ColorRes public static final int hll_ff6600=2957;
        @androidx.annotation.ColorRes public static final int hll_gray1=2958;
        @androidx.annotation.ColorRes public static final int hll_gray2=2959;
        @androidx.annotation.ColorRes public static final int hll_gray3=2960;
        @androidx.annotation.ColorRes public static final int hll_transparent=2961;
        @androidx.annotation.ColorRes public static final int hll_white=2962;
        @androidx.annotation.ColorRes public static final int hll_white_100_percent=2963;
        /**
         * From this entry on, the names no longer share the hll_design prefix. Ordering still
         * follows the full name and the values keep rising by one, so there is no separate
         * numbering per prefix.
         */
        @androidx.annotation.ColorRes public static final int holo_blue=2964;
        @androidx.annotation.ColorRes public static final int home_color_FF6600=2965;
        @androidx.annotation.ColorRes public static final int honeydew=2966;
        @androidx.annotation.ColorRes public static final int hotpink=2967;
        @androidx.annotation.ColorRes public static final int house_activity_back_bg=2968;
        @androidx.annotation.ColorRes public static final int house_diver_line=2969;
        @androidx.annotation.ColorRes public static final int house_pkg_font_dark=2970;
        @androidx.annotation.ColorRes public static final int ic_default_bg_color=2971;
        @androidx.annotation.ColorRes public static final int im_8_FF6600=2972;
        @androidx.annotation.ColorRes public static final int im_ai_consult_panel_background_color=2973;
        @androidx.annotation.ColorRes public static final int im_bg_negative_btn=2974;
        @androidx.annotation.ColorRes public static final int im_bg_positive_btn=2975;
        /**
         * The im_color entries and hll_design_color_E0E0E0 (2804) are separate constants.
         * im_color_E0E0E0 is 2977, so the two E0E0E0 names refer to different resources.
         */
        @androidx.annotation.ColorRes public static final int im_color_D7D7D7=2976;
        @androidx.annotation.ColorRes public static final int im_color_E0E0E0=2977;
        @androidx.annotation.ColorRes public static final int im_color_F5F5F5=2978;
        @androidx.annotation.ColorRes public static final int im_color_FAFAFA=2979;
        @androidx.annotation.ColorRes public static final int im_color_cbc6c3=2980;
        @androidx.annotation.ColorRes public static final int im_d9000000_to_ff6600=2981;
        @androidx.annotation.ColorRes public static final int im_negative_text=2982;
        @androidx.annotation.ColorRes public static final int im_positive_text=2983;
        @androidx.annotation.ColorRes public static final int im_preview_icon_bg=2984;
        @androidx.annotation.ColorRes public static final int im_selector_text_color_delete_common_word=2985;
        @androidx.annotation.ColorRes public static final int im_theme_color_blue=2986;
        @androidx.annotation.ColorRes public static final int image_desc_textcolor=2987;
        @androidx.annotation.ColorRes public static final int image_desc_textcolor1=2988;
        /**
         * The numbered indicator entries, 2991 through 2994, are consecutive because their names
         * sort next to each other. Their suffixes are part of the names, not an index that can be
         * computed from the value.
         */
        @androidx.annotation.ColorRes public static final int indexbar_letter_color=2989;
        @androidx.annotation.ColorRes public static final int indianred=2990;
        @androidx.annotation.ColorRes public static final int indicator_1=2991;
        @androidx.annotation.ColorRes public static final int indicator_2=2992;
        @androidx.annotation.ColorRes public static final int indicator_3=2993;
        @androidx.annotation.ColorRes public static final int indicator_4=2994;
        @androidx.annotation.ColorRes public static final int indigo=2995;
        @androidx.annotation.ColorRes public static final int input_layout_background_color=2996;
        @androidx.annotation.ColorRes public static final int input_title_line_color=2997;
        @androidx.annotation.ColorRes public static final int item=2998;
        @androidx.annotation.ColorRes public static final int item_decoration_title_background=2999;
        @androidx.annotation.ColorRes public static final int item_decoration_title_fontcolor=3000;
        @androidx.annotation.ColorRes public static final int item_deliver=3001;
        @androidx.annotation.ColorRes public static final int item_split_color=3002;
        @androidx.annotation.ColorRes public static final int ivory=3003;
        @androidx.annotation.ColorRes public static final int khaki=3004;
        @androidx.annotation.ColorRes public static final int kongzueDarkBkgColor=3005;
        @androidx.annotation.ColorRes public static final int lavender=3006;
        @androidx.annotation.ColorRes public static final int lavenderblush=3007;
        @androidx.annotation.ColorRes public static final int lawngreen=3008;
        @androidx.annotation.ColorRes public static final int ldrawer_color=3009;
        @androidx.annotation.ColorRes public static final int lemonchiffon=3010;
        @androidx.annotation.ColorRes public static final int lib_com_black_70_percent=3011;
        @androidx.annotation.ColorRes public static final int lib_map_mbsp_e_common_addr_search_list_edit_cursor_color=3012;
        @androidx.annotation.ColorRes public static final int lib_map_mbsp_e_common_addr_search_list_empty_text_color=3013;
        @androidx.annotation.ColorRes public static final int libcity_click_gray=3014;
        @androidx.annotation.ColorRes public static final int libcity_light_gray=3015;
        @androidx.annotation.ColorRes public static final int light_bg_grey=3016;
        @androidx.annotation.ColorRes public static final int light_blue_400=3017;
        @androidx.annotation.ColorRes public static final int light_blue_600=3018;
        /**
         * light_gray (3019) and light_grey (3020) are two entries with their own values. One does
         * not stand in for the other.
         */
        @androidx.annotation.ColorRes public static final int light_gray=3019;
        @androidx.annotation.ColorRes public static final int light_grey=3020;
        @androidx.annotation.ColorRes public static final int light_organe=3021;
        @androidx.annotation.ColorRes public static final int light_s_gray=3022;
        @androidx.annotation.ColorRes public static final int lightblack_87_percent=3023;
        @androidx.annotation.ColorRes public static final int lightblue=3024;
        @androidx.annotation.ColorRes public static final int lightcoral=3025;
        @androidx.annotation.ColorRes public static final int lightcyan=3026;
        @androidx.annotation.ColorRes public static final int lightgoldenrodyellow=3027;
        /**
         * lightgray (3028) and lightgrey (3030) are separate entries, with lightgreen (3029)
         * between them because of name order. Code comparing an id against one of them will not
         * match the other.
         */
        @androidx.annotation.ColorRes public static final int lightgray=3028;
        @androidx.annotation.ColorRes public static final int lightgreen=3029;
        @androidx.annotation.ColorRes public static final int lightgrey=3030;
        @androidx.annotation.ColorRes public static final int lightpink=3031;
        @androidx.annotation.ColorRes public static final int lightsalmon=3032;
        @androidx.annotation.ColorRes public static final int lightseagreen=3033;
        @androidx.annotation.ColorRes public static final int lightskyblue=3034;
        /**
         * lightslategray (3035) and lightslategrey (3036) are likewise separate entries with
         * distinct values.
         */
        @androidx.annotation.ColorRes public static final int lightslategray=3035;
        @androidx.annotation.ColorRes public static final int lightslategrey=3036;
        @androidx.annotation.ColorRes public static final int lightsteelblue=3037;
        @androidx.annotation.ColorRes public static final int lightyellow=3038;
        @androidx.annotation.ColorRes public static final int lime=3039;
        @androidx.annotation.ColorRes public static final int limegreen=3040;
        @androidx.annotation.ColorRes public static final int line=3041;
        @androidx.annotation.ColorRes public static final int line_btn=3042;
        @androidx.annotation.ColorRes public static final int line_grey=3043;
        @androidx.annotation.ColorRes public static final int linen=3044;
        @androidx.annotation.ColorRes public static final int list_bottom_text_bg=3045;
        @androidx.annotation.ColorRes public static final int list_divider_color=3046;
        @androidx.annotation.ColorRes public static final int list_normal=3047;
        @androidx.annotation.ColorRes public static final int list_pressed=3048;
        @androidx.annotation.ColorRes public static final int list_selected=3049;
        @androidx.annotation.ColorRes public static final int listitem_subtitle_text=3050;
        @androidx.annotation.ColorRes public static final int listitem_title_text=3051;
        /**
         * The liveness entries form a contiguous run, 3052 through 3076, only because their names
         * share a prefix and sort together. Code must not treat the range as fixed, since an entry
         * added with a name in that range would shift every value after it.
         */
        @androidx.annotation.ColorRes public static final int livenessDetectButtonHighlightBGColor=3052;
        @androidx.annotation.ColorRes public static final int livenessDetectButtonNormalBGColor=3053;
        @androidx.annotation.ColorRes public static final int livenessDetectButtonSelectedBGColor=3054;
        @androidx.annotation.ColorRes public static final int livenessDetectButtonTextColor=3055;
        @androidx.annotation.ColorRes public static final int livenessExit2HeadlineTextColor=3056;
        @androidx.annotation.ColorRes public static final int livenessExit2LeftButtonBorderColor=3057;
        @androidx.annotation.ColorRes public static final int livenessExit2LeftButtonColor=3058;
        @androidx.annotation.ColorRes public static final int livenessExit2LeftTextColor=3059;
        @androidx.annotation.ColorRes public static final int livenessExit2MainTextColor=3060;
        @androidx.annotation.ColorRes public static final int livenessExit2RightButtonColor=3061;
        @androidx.annotation.ColorRes public static final int livenessExit2RightTextColor=3062;
        @androidx.annotation.ColorRes public static final int livenessExitLeftPromptColor=3063;
        @androidx.annotation.ColorRes public static final int livenessExitRightPromptColor=3064;
        @androidx.annotation.ColorRes public static final int livenessExitTitlePromptColor=3065;
        @androidx.annotation.ColorRes public static final int livenessGuideReadColor=3066;
        @androidx.annotation.ColorRes public static final int livenessGuideRemindTextColor=3067;
        @androidx.annotation.ColorRes public static final int livenessHomeBackgroundColor=3068;
        @androidx.annotation.ColorRes public static final int livenessHomeProcessBarColor=3069;
        @androidx.annotation.ColorRes public static final int livenessHomePromptColor=3070;
        @androidx.annotation.ColorRes public static final int livenessHomeRingColor=3071;
        @androidx.annotation.ColorRes public static final int livenessHomeUpperInfoTextFontColor=3072;
        @androidx.annotation.ColorRes public static final int livenessHomeValidationFailProcessBarColor=3073;
        @androidx.annotation.ColorRes public static final int livenessRetryLeftPromptColor=3074;
        @androidx.annotation.ColorRes public static final int livenessRetryRightPromptColor=3075;
        @androidx.annotation.ColorRes public static final int livenessRetryTitlePromptColor=3076;
        @androidx.annotation.ColorRes public static final int load_bg=3077;
        @androidx.annotation.ColorRes public static final int magenta=3078;
        @androidx.annotation.ColorRes public static final int mailbg=3079;
        @androidx.annotation.ColorRes public static final int main_background_color=3080;
        @androidx.annotation.ColorRes public static final int main_bottom_bg=3081;
        @androidx.annotation.ColorRes public static final int main_top_bg=3082;
        /**
         * This is the last and highest value in the block, 3083. The first entry is 2781, so 3083
         * − 2781 + 1 = 303 constants. A range check over this block would need both ends updated
         * whenever an entry is added or removed.
         */
        @androidx.annotation.ColorRes public static final int map_btn_text_orange_state_change=3083;
    /**
     * This is the lowest color value. The last entry, yellow_highlight, is 3602, and the color
     * range must stay clear of the bool range that ends at 2169.
     */
    @ColorRes public static final int pretty_transparent_light_orange = 3402;
    @ColorRes public static final int primary_dark_material_dark = 3403;
    @ColorRes public static final int primary_dark_material_light = 3404;
    @ColorRes public static final int primary_material_dark = 3405;
    @ColorRes public static final int primary_material_light = 3406;
    @ColorRes public static final int primary_orange = 3407;
    @ColorRes public static final int primary_orange2 = 3408;
    @ColorRes public static final int primary_text_default_material_dark = 3409;
    @ColorRes public static final int primary_text_default_material_light = 3410;
    @ColorRes public static final int primary_text_disabled_material_dark = 3411;
    @ColorRes public static final int primary_text_disabled_material_light = 3412;
    @ColorRes public static final int progress = 3413;
    @ColorRes public static final int progress_light_a = 3414;
    @ColorRes public static final int progress_light_b = 3415;
    @ColorRes public static final int progress_light_c = 3416;
    @ColorRes public static final int purple = 3417;
    @ColorRes public static final int purple_200 = 3418;
    @ColorRes public static final int purple_500 = 3419;
    @ColorRes public static final int purple_700 = 3420;
    @ColorRes public static final int rader_primary = 3421;
    @ColorRes public static final int rader_secondary = 3422;
    @ColorRes public static final int radiobutton_themeable_attribute_color = 3423;
    @ColorRes public static final int read_dot_bg = 3424;
    @ColorRes public static final int read_send_failed = 3425;
    @ColorRes public static final int readable_black = 3426;
    @ColorRes public static final int red = 3427;
    @ColorRes public static final int red_87_percent = 3428;
    /**
     * The hex-looking suffix belongs to the identifier. The constant's value is the id 3429, not
     * that hex number.
     */
    @ColorRes public static final int red_highlight_F23041 = 3429;
    @ColorRes public static final int request_credit_state_color_state_1 = 3430;
    @ColorRes public static final int request_credit_state_color_state_2 = 3431;
    @ColorRes public static final int request_credit_state_color_state_3 = 3432;
    @ColorRes public static final int request_credit_state_color_state_4 = 3433;
    @ColorRes public static final int request_credit_state_color_state_5 = 3434;
    @ColorRes public static final int ripple_material_dark = 3435;
    @ColorRes public static final int ripple_material_light = 3436;
    /**
     * Several named colors such as rosybrown, salmon and tomato sit in plain alphabetical order
     * among app-specific names. Their ids come only from that position, so renaming one can move
     * it and shift its neighbours.
     */
    @ColorRes public static final int rosybrown = 3437;
    @ColorRes public static final int rote_color = 3438;
    @ColorRes public static final int rounded_container_border = 3439;
    @ColorRes public static final int route_indicator_end = 3440;
    @ColorRes public static final int route_indicator_line = 3441;
    @ColorRes public static final int route_indicator_start = 3442;
    @ColorRes public static final int royalblue = 3443;
    @ColorRes public static final int saddlebrown = 3444;
    @ColorRes public static final int salmon = 3445;
    @ColorRes public static final int sandybrown = 3446;
    @ColorRes public static final int sb__action_bg_color = 3447;
    @ColorRes public static final int sb__action_text_color = 3448;
    @ColorRes public static final int sb__background = 3449;
    @ColorRes public static final int sb__text_color = 3450;
    @ColorRes public static final int scan_frame_green_color = 3451;
    @ColorRes public static final int scan_line_color = 3452;
    @ColorRes public static final int scan_view_bg = 3453;
    @ColorRes public static final int scan_view_tip_color = 3454;
    @ColorRes public static final int seagreen = 3455;
    @ColorRes public static final int seashell = 3456;
    @ColorRes public static final int secondary_text_default_material_dark = 3457;
    @ColorRes public static final int secondary_text_default_material_light = 3458;
    @ColorRes public static final int secondary_text_disabled_material_dark = 3459;
    @ColorRes public static final int secondary_text_disabled_material_light = 3460;
    @ColorRes public static final int selector_tab_color = 3461;
    @ColorRes public static final int separator_color = 3462;
    @ColorRes public static final int shimmer_color = 3463;
    @ColorRes public static final int showcase_bg_color = 3464;
    @ColorRes public static final int showcase_detail_color = 3465;
    @ColorRes public static final int showcase_title_color = 3466;
    @ColorRes public static final int sienna = 3467;
    @ColorRes public static final int silver = 3468;
    @ColorRes public static final int skyblue = 3469;
    @ColorRes public static final int slateblue = 3470;
    /**
     * slategray and slategrey are separate constants, 3471 and 3472. Replacing one with the other
     * changes which resource is referenced.
     */
    @ColorRes public static final int slategray = 3471;
    @ColorRes public static final int slategrey = 3472;
    @ColorRes public static final int slide_bar_hint_color = 3473;
    @ColorRes public static final int snackber_bg = 3474;
    @ColorRes public static final int snow = 3475;
    @ColorRes public static final int sp_check_color_selector = 3476;
    @ColorRes public static final int split_line_gray = 3477;
    /**
     * split_line_gray and split_lint_color are spelled differently and have different ids, 3477
     * and 3478. Use each name exactly as written.
     */
    @ColorRes public static final int split_lint_color = 3478;
    @ColorRes public static final int springgreen = 3479;
    @ColorRes public static final int status_bar_color = 3480;
    @ColorRes public static final int statusbarbar_dark_background = 3481;
    @ColorRes public static final int steelblue = 3482;
    @ColorRes public static final int switch_thumb_disabled_material_dark = 3483;
    @ColorRes public static final int switch_thumb_disabled_material_light = 3484;
    @ColorRes public static final int switch_thumb_material_dark = 3485;
    @ColorRes public static final int switch_thumb_material_light = 3486;
    @ColorRes public static final int switch_thumb_normal_material_dark = 3487;
    @ColorRes public static final int switch_thumb_normal_material_light = 3488;
    @ColorRes public static final int tab_text_normal_color = 3489;
    @ColorRes public static final int tab_text_selected_color = 3490;
    @ColorRes public static final int tag_bg = 3491;
    @ColorRes public static final int tag_textcolor_selector = 3492;
    @ColorRes public static final int tan = 3493;
    @ColorRes public static final int teal = 3494;
    @ColorRes public static final int teal_200 = 3495;
    @ColorRes public static final int teal_700 = 3496;
    @ColorRes public static final int test_mtrl_calendar_day = 3497;
    @ColorRes public static final int test_mtrl_calendar_day_selected = 3498;
    @ColorRes public static final int textSecond = 3499;
    @ColorRes public static final int text_blue1 = 3500;
    @ColorRes public static final int text_blue2 = 3501;
    @ColorRes public static final int text_color_black = 3502;
    @ColorRes public static final int text_color_default = 3503;
    @ColorRes public static final int text_color_gray = 3504;
    @ColorRes public static final int text_color_holo_dark = 3505;
    @ColorRes public static final int text_color_holo_dark_disabled = 3506;
    @ColorRes public static final int text_color_pressed = 3507;
    @ColorRes public static final int text_color_primary = 3508;
    @ColorRes public static final int text_color_primary_dark = 3509;
    @ColorRes public static final int text_color_primary_light = 3510;
    @ColorRes public static final int text_dark_grey = 3511;
    @ColorRes public static final int text_gray1 = 3512;
    @ColorRes public static final int text_gray2 = 3513;
    @ColorRes public static final int text_light_grey = 3514;
    @ColorRes public static final int text_negative = 3515;
    @ColorRes public static final int text_negative_hover = 3516;
    @ColorRes public static final int text_positive = 3517;
    @ColorRes public static final int text_positive_hover = 3518;
    @ColorRes public static final int text_tab_unselected = 3519;
    @ColorRes public static final int text_title_loading_page = 3520;
    @ColorRes public static final int theme_color = 3521;
    @ColorRes public static final int theme_color_12_percent = 3522;
    @ColorRes public static final int theme_color_45_percent = 3523;
    @ColorRes public static final int thistle = 3524;
    @ColorRes public static final int tipTextColor = 3525;
    @ColorRes public static final int title = 3526;
    @ColorRes public static final int title_bar_font_color = 3527;
    @ColorRes public static final int toast_bg_color = 3528;
    @ColorRes public static final int tomato = 3529;
    @ColorRes public static final int tooltip_background_dark = 3530;
    @ColorRes public static final int tooltip_background_light = 3531;
    @ColorRes public static final int topbar_title = 3532;
    /**
     * translucent, translucent_80_dark and transparent are three separate ids, 3533 to 3535.
     * Nothing here relates their values beyond their sorted position.
     */
    @ColorRes public static final int translucent = 3533;
    @ColorRes public static final int translucent_80_dark = 3534;
    @ColorRes public static final int transparent = 3535;
    @ColorRes public static final int turquoise = 3536;
    /**
     * The ucrop_color_ entries run as one contiguous block from 3537 to 3562, followed by
     * ucrop_scale_text_view_selector at 3563. Adding an entry inside this prefix shifts every
     * later color id.
     */
    @ColorRes public static final int ucrop_color_active_aspect_ratio = 3537;
    @ColorRes public static final int ucrop_color_active_controls_color = 3538;
    @ColorRes public static final int ucrop_color_ba3 = 3539;
    @ColorRes public static final int ucrop_color_black = 3540;
    @ColorRes public static final int ucrop_color_blaze_orange = 3541;
    @ColorRes public static final int ucrop_color_crop_background = 3542;
    @ColorRes public static final int ucrop_color_default_crop_frame = 3543;
    @ColorRes public static final int ucrop_color_default_crop_grid = 3544;
    @ColorRes public static final int ucrop_color_default_dimmed = 3545;
    @ColorRes public static final int ucrop_color_default_logo = 3546;
    @ColorRes public static final int ucrop_color_ebony_clay = 3547;
    @ColorRes public static final int ucrop_color_ec = 3548;
    @ColorRes public static final int ucrop_color_heather = 3549;
    @ColorRes public static final int ucrop_color_inactive_aspect_ratio = 3550;
    @ColorRes public static final int ucrop_color_inactive_controls_color = 3551;
    @ColorRes public static final int ucrop_color_progress_wheel_line = 3552;
    @ColorRes public static final int ucrop_color_statusbar = 3553;
    @ColorRes public static final int ucrop_color_toolbar = 3554;
    @ColorRes public static final int ucrop_color_toolbar_widget = 3555;
    @ColorRes public static final int ucrop_color_white = 3556;
    @ColorRes public static final int ucrop_color_widget = 3557;
    @ColorRes public static final int ucrop_color_widget_active = 3558;
    @ColorRes public static final int ucrop_color_widget_background = 3559;
    @ColorRes public static final int ucrop_color_widget_rotate_angle = 3560;
    @ColorRes public static final int ucrop_color_widget_rotate_mid_line = 3561;
    @ColorRes public static final int ucrop_color_widget_text = 3562;
    @ColorRes public static final int ucrop_scale_text_view_selector = 3563;
    @ColorRes public static final int uni_hll_color_white = 3564;
    @ColorRes public static final int uni_webview_toobar_right = 3565;
    /**
     * The hex-looking suffix is part of the name, and the constant is the id 3566. The four upsdk_
     * entries occupy 3566 to 3571.
     */
    @ColorRes public static final int upsdk_blue_text_007dff = 3566;
    @ColorRes public static final int upsdk_category_button_select_pressed = 3567;
    @ColorRes public static final int upsdk_color_gray_1 = 3568;
    @ColorRes public static final int upsdk_color_gray_10 = 3569;
    @ColorRes public static final int upsdk_color_gray_7 = 3570;
    @ColorRes public static final int upsdk_white = 3571;
    @ColorRes public static final int violet = 3572;
    @ColorRes public static final int voice_normal = 3573;
    @ColorRes public static final int voice_pressed = 3574;
    @ColorRes public static final int vppeal_layout_bg = 3575;
    @ColorRes public static final int waitDialogBackgroundDark = 3576;
    @ColorRes public static final int waitDialogBackgroundLight = 3577;
    @ColorRes public static final int wave_light_blue = 3578;
    @ColorRes public static final int wave_light_green = 3579;
    @ColorRes public static final int wave_light_yellow = 3580;
    @ColorRes public static final int waybill_draw_circle_fill_color = 3581;
    @ColorRes public static final int wheat = 3582;
    @ColorRes public static final int wheel_content_line = 3583;
    /**
     * white and white2 are distinct ids, 3584 and 3585. The white_ and whiteAlpha names that
     * follow each have their own value, so a percentage in a name says nothing about the stored
     * int.
     */
    @ColorRes public static final int white = 3584;
    @ColorRes public static final int white2 = 3585;
    @ColorRes public static final int whiteAlpha10 = 3586;
    @ColorRes public static final int whiteAlpha30 = 3587;
    @ColorRes public static final int whiteAlpha50 = 3588;
    @ColorRes public static final int white_100_percent = 3589;
    @ColorRes public static final int white_12_percent = 3590;
    @ColorRes public static final int white_45_percent = 3591;
    @ColorRes public static final int white_8a_percent = 3592;
    @ColorRes public static final int white_95_percent = 3593;
    @ColorRes public static final int white_grey = 3594;
    @ColorRes public static final int whitesmoke = 3595;
    @ColorRes public static final int window_background = 3596;
    /**
     * The x_recycler_ entries take 3597 to 3600. After them only yellow and yellow_highlight
     * remain, so 3602 is the highest id in this file.
     */
    @ColorRes public static final int x_recycler_color_loading_color1 = 3597;
    @ColorRes public static final int x_recycler_color_loading_color2 = 3598;
    @ColorRes public static final int x_recycler_color_loading_color3 = 3599;
    @ColorRes public static final int x_recycler_color_text_gray = 3600;
    @ColorRes public static final int yellow = 3601;
    @ColorRes public static final int yellow_highlight = 3602;
    }

    public static final class attr {
    /**
     * This is the lowest attr value, and the block numbers upward from here. A new entry placed
     * before it would need either a value below 182 or a shift of all 113 values.
     */
    @AttrRes public static final int CircleProgressbar_in_circle_color = 182;
    @AttrRes public static final int PullUpDrag_BottomBorderHeigth = 183;
    @AttrRes public static final int PullUpDrag_BottomView = 184;
    @AttrRes public static final int PullUpDrag_ContentView = 185;
    @AttrRes public static final int SharedValue = 186;
    @AttrRes public static final int SharedValueId = 187;
    @AttrRes public static final int actionBarDivider = 188;
    @AttrRes public static final int actionBarItemBackground = 189;
    @AttrRes public static final int actionBarPopupTheme = 190;
    @AttrRes public static final int actionBarSize = 191;
    @AttrRes public static final int actionBarSplitStyle = 192;
    @AttrRes public static final int actionBarStyle = 193;
    @AttrRes public static final int actionBarTabBarStyle = 194;
    @AttrRes public static final int actionBarTabStyle = 195;
    @AttrRes public static final int actionBarTabTextStyle = 196;
    @AttrRes public static final int actionBarTheme = 197;
    @AttrRes public static final int actionBarWidgetTheme = 198;
    @AttrRes public static final int actionButtonStyle = 199;
    @AttrRes public static final int actionDropDownStyle = 200;
    @AttrRes public static final int actionLayout = 201;
    @AttrRes public static final int actionMenuTextAppearance = 202;
    @AttrRes public static final int actionMenuTextColor = 203;
    @AttrRes public static final int actionModeBackground = 204;
    @AttrRes public static final int actionModeCloseButtonStyle = 205;
    @AttrRes public static final int actionModeCloseContentDescription = 206;
    @AttrRes public static final int actionModeCloseDrawable = 207;
    @AttrRes public static final int actionModeCopyDrawable = 208;
    @AttrRes public static final int actionModeCutDrawable = 209;
    @AttrRes public static final int actionModeFindDrawable = 210;
    @AttrRes public static final int actionModePasteDrawable = 211;
    @AttrRes public static final int actionModePopupWindowStyle = 212;
    @AttrRes public static final int actionModeSelectAllDrawable = 213;
    @AttrRes public static final int actionModeShareDrawable = 214;
    @AttrRes public static final int actionModeSplitBackground = 215;
    @AttrRes public static final int actionModeStyle = 216;
    @AttrRes public static final int actionModeTheme = 217;
    @AttrRes public static final int actionModeWebSearchDrawable = 218;
    @AttrRes public static final int actionOverflowButtonStyle = 219;
    @AttrRes public static final int actionOverflowMenuStyle = 220;
    @AttrRes public static final int actionProviderClass = 221;
    @AttrRes public static final int actionTextColorAlpha = 222;
    @AttrRes public static final int actionViewClass = 223;
    @AttrRes public static final int activityChooserViewStyle = 224;
    @AttrRes public static final int actualImageResource = 225;
    @AttrRes public static final int actualImageScaleType = 226;
    @AttrRes public static final int actualImageUri = 227;
    @AttrRes public static final int addTail = 228;
    @AttrRes public static final int album_dropdown_count_color = 229;
    @AttrRes public static final int album_dropdown_title_color = 230;
    @AttrRes public static final int album_element_color = 231;
    @AttrRes public static final int album_emptyView = 232;
    @AttrRes public static final int album_emptyView_textColor = 233;
    @AttrRes public static final int album_thumbnail_placeholder = 234;
    @AttrRes public static final int alertDialogButtonGroupStyle = 235;
    @AttrRes public static final int alertDialogCenterButtons = 236;
    @AttrRes public static final int alertDialogStyle = 237;
    @AttrRes public static final int alertDialogTheme = 238;
    @AttrRes public static final int alignContent = 239;
    @AttrRes public static final int alignItems = 240;
    @AttrRes public static final int allowHorizontalScroll = 241;
    @AttrRes public static final int allowStacking = 242;
    @AttrRes public static final int alpha = 243;
    @AttrRes public static final int alphabeticModifiers = 244;
    @AttrRes public static final int altSrc = 245;
    @AttrRes public static final int angle = 246;
    @AttrRes public static final int animateCircleAngleTo = 247;
    /**
     * animateRelativeTo and animate_relativeTo are two separate constants with two different
     * values, 248 and 249. Code that uses one will not match a comparison against the other.
     */
    @AttrRes public static final int animateRelativeTo = 248;
    @AttrRes public static final int animate_relativeTo = 249;
    @AttrRes public static final int animationMode = 250;
    @AttrRes public static final int appBarLayoutStyle = 251;
    @AttrRes public static final int applyMotionScene = 252;
    @AttrRes public static final int arcMode = 253;
    @AttrRes public static final int arrowDrawable = 254;
    @AttrRes public static final int arrowEnabled = 255;
    @AttrRes public static final int arrowHeadLength = 256;
    @AttrRes public static final int arrowHeight = 257;
    @AttrRes public static final int arrowPosition = 258;
    @AttrRes public static final int arrowShaftLength = 259;
    @AttrRes public static final int arrowWidth = 260;
    @AttrRes public static final int assetName = 261;
    /**
     * The attr_im_ entries form one run from 262 to 294, ending the attr class. Each _r30 variant
     * has its own id, one above its base name, so the base and _r30 forms cannot be swapped by
     * value.
     */
    @AttrRes public static final int attr_im_animation_voice_msg_playing = 262;
    @AttrRes public static final int attr_im_bg_bubble_myself = 263;
    @AttrRes public static final int attr_im_bg_bubble_other = 264;
    @AttrRes public static final int attr_im_bg_voice_auto_myself = 265;
    @AttrRes public static final int attr_im_bg_voice_auto_other = 266;
    @AttrRes public static final int attr_im_dialog_shape_bg_add_select_btn = 267;
    @AttrRes public static final int attr_im_dialog_shape_bg_add_unselect_btn = 268;
    @AttrRes public static final int attr_im_dialog_shape_color_edt_cursor = 269;
    @AttrRes public static final int attr_im_ic_common_add_btn = 270;
    @AttrRes public static final int attr_im_ic_common_edit_btn = 271;
    @AttrRes public static final int attr_im_ic_keyboard_btn = 272;
    @AttrRes public static final int attr_im_ic_more_btn = 273;
    @AttrRes public static final int attr_im_ic_more_btn_disable = 274;
    @AttrRes public static final int attr_im_ic_send_btn = 275;
    @AttrRes public static final int attr_im_ic_send_unselected_btn = 276;
    @AttrRes public static final int attr_im_ic_voice_btn = 277;
    @AttrRes public static final int attr_im_ic_voice_disable_btn = 278;
    @AttrRes public static final int attr_im_ic_voice_msg_playing = 279;
    @AttrRes public static final int attr_im_layer_list_send_msg_loading = 280;
    @AttrRes public static final int attr_im_shape_bg_fill_chat_card_btn = 281;
    @AttrRes public static final int attr_im_shape_bg_fill_chat_card_btn_r30 = 282;
    @AttrRes public static final int attr_im_shape_bg_fill_disable_chat_card_btn = 283;
    @AttrRes public static final int attr_im_shape_bg_fill_disable_chat_card_btn_r30 = 284;
    @AttrRes public static final int attr_im_shape_bg_grey_hollow_chat_card_btn = 285;
    @AttrRes public static final int attr_im_shape_bg_grey_hollow_chat_card_btn_r30 = 286;
    @AttrRes public static final int attr_im_shape_bg_grey_hollow_disable_chat_card_btn = 287;
    @AttrRes public static final int attr_im_shape_bg_grey_hollow_disable_chat_card_btn_r30 = 288;
    @AttrRes public static final int attr_im_shape_bg_hollow_chat_card_btn = 289;
    @AttrRes public static final int attr_im_shape_bg_hollow_chat_card_btn_r30 = 290;
    @AttrRes public static final int attr_im_shape_bg_hollow_disable_chat_card_btn = 291;
    @AttrRes public static final int attr_im_shape_bg_hollow_disable_chat_card_btn_r30 = 292;
    @AttrRes public static final int attr_im_shape_bg_hollow_orange_disable_chat_card_btn = 293;
    @AttrRes public static final int attr_im_shape_bg_hollow_orange_disable_chat_card_btn_r30 = 294;

        /**
         * Attribute constants start at 2005 instead of following 181 from array, so 182 to 2004 are
         * used by no class here. Taken numbers are 1 to 181 and 2005 to 2156, and any new field must
         * stay clear of both ranges.
         */
        /**
         * Names are listed alphabetically from textureWidth to zoomEnabled and numbered one per
         * name. Position in the list gives the value: theme, second in the list, is 2006, and the
         * 152nd name, zoomEnabled, is 2156.
         */
        @AttrRes
        public static final int textureWidth = 2005;

        @AttrRes
        public static final int theme = 2006;
        @AttrRes
        public static final int themeLineHeight = 2007;
        @AttrRes
        public static final int thickness = 2008;
        @AttrRes
        public static final int thumbColor = 2009;
        @AttrRes
        public static final int thumbElevation = 2010;
        @AttrRes
        public static final int thumbRadius = 2011;
        @AttrRes
        public static final int thumbStrokeColor = 2012;
        @AttrRes
        public static final int thumbStrokeWidth = 2013;
        @AttrRes
        public static final int thumbTextPadding = 2014;
        @AttrRes
        public static final int thumbTint = 2015;
        @AttrRes
        public static final int thumbTintMode = 2016;
        @AttrRes
        public static final int tickColor = 2017;
        @AttrRes
        public static final int tickColorActive = 2018;
        @AttrRes
        public static final int tickColorInactive = 2019;
        @AttrRes
        public static final int tickMark = 2020;
        @AttrRes
        public static final int tickMarkTint = 2021;
        @AttrRes
        public static final int tickMarkTintMode = 2022;
        @AttrRes
        public static final int tickVisible = 2023;
        @AttrRes
        public static final int tileBackgroundColor = 2024;
        @AttrRes
        public static final int tint = 2025;
        @AttrRes
        public static final int tintMode = 2026;
        @AttrRes
        public static final int title = 2027;
        @AttrRes
        public static final int titleCentered = 2028;
        @AttrRes
        public static final int titleCollapseMode = 2029;
        @AttrRes
        public static final int titleEnabled = 2030;
        @AttrRes
        public static final int titleMargin = 2031;
        @AttrRes
        public static final int titleMarginBottom = 2032;
        @AttrRes
        public static final int titleMarginEnd = 2033;
        @AttrRes
        public static final int titleMarginStart = 2034;
        @AttrRes
        public static final int titleMarginTop = 2035;
        @AttrRes
        public static final int titleMargins = 2036;
        @AttrRes
        public static final int titleTextAppearance = 2037;
        @AttrRes
        public static final int titleTextColor = 2038;
        @AttrRes
        public static final int titleTextStyle = 2039;
        @AttrRes
        public static final int toolbar = 2040;
        @AttrRes
        public static final int toolbarId = 2041;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2042;
        @AttrRes
        public static final int toolbarStyle = 2043;
        @AttrRes
        public static final int tooltipForegroundColor = 2044;
        @AttrRes
        public static final int tooltipFrameBackground = 2045;
        @AttrRes
        public static final int tooltipStyle = 2046;
        @AttrRes
        public static final int tooltipText = 2047;
        @AttrRes
        public static final int topDrawableHeight = 2048;
        @AttrRes
        public static final int topDrawableWidth = 2049;
        @AttrRes
        public static final int topLeftRadius = 2050;
        @AttrRes
        public static final int topRightRadius = 2051;
        @AttrRes
        public static final int touchAnchorId = 2052;
        @AttrRes
        public static final int touchAnchorSide = 2053;
        @AttrRes
        public static final int touchRegionId = 2054;
        /**
         * The tr_ names form one unbroken block from 2055 to 2072 because they sort together.
         * Inserting a name inside the block would need a number outside every existing range,
         * since the neighbours leave no gap.
         */
        @AttrRes
        public static final int tr_autoLoadMore = 2055;
        @AttrRes
        public static final int tr_bottomView = 2056;
        @AttrRes
        public static final int tr_bottom_height = 2057;
        @AttrRes
        public static final int tr_enable_keepIView = 2058;
        @AttrRes
        public static final int tr_enable_loadmore = 2059;
        @AttrRes
        public static final int tr_enable_overscroll = 2060;
        @AttrRes
        public static final int tr_enable_refresh = 2061;
        @AttrRes
        public static final int tr_floatRefresh = 2062;
        @AttrRes
        public static final int tr_head_height = 2063;
        @AttrRes
        public static final int tr_headerView = 2064;
        @AttrRes
        public static final int tr_max_bottom_height = 2065;
        @AttrRes
        public static final int tr_max_head_height = 2066;
        @AttrRes
        public static final int tr_overscroll_bottom_show = 2067;
        @AttrRes
        public static final int tr_overscroll_height = 2068;
        @AttrRes
        public static final int tr_overscroll_top_show = 2069;
        @AttrRes
        public static final int tr_pureScrollMode_on = 2070;
        @AttrRes
        public static final int tr_showLoadingWhenOverScroll = 2071;
        @AttrRes
        public static final int tr_showRefreshingWhenOverScroll = 2072;
        @AttrRes
        public static final int track = 2073;
        @AttrRes
        public static final int trackColor = 2074;
        @AttrRes
        public static final int trackColorActive = 2075;
        @AttrRes
        public static final int trackColorInactive = 2076;
        @AttrRes
        public static final int trackCornerRadius = 2077;
        @AttrRes
        public static final int trackHeight = 2078;
        @AttrRes
        public static final int trackThickness = 2079;
        @AttrRes
        public static final int trackTint = 2080;
        @AttrRes
        public static final int trackTintMode = 2081;
        @AttrRes
        public static final int transformPivotTarget = 2082;
        @AttrRes
        public static final int transitionDisable = 2083;
        @AttrRes
        public static final int transitionEasing = 2084;
        @AttrRes
        public static final int transitionFlags = 2085;
        @AttrRes
        public static final int transitionPathRotate = 2086;
        @AttrRes
        public static final int transitionShapeAppearance = 2087;
        @AttrRes
        public static final int triggerId = 2088;
        @AttrRes
        public static final int triggerReceiver = 2089;
        @AttrRes
        public static final int triggerSlack = 2090;
        @AttrRes
        public static final int ttcIndex = 2091;
        @AttrRes
        public static final int type = 2092;
        /**
         * The ucrop_ attributes run from 2093 to 2108. Each is its own constant, distinct from the
         * ucrop_ animation entries at 162 to 167, even where the names look related.
         */
        @AttrRes
        public static final int ucrop_artv_ratio_title = 2093;
        @AttrRes
        public static final int ucrop_artv_ratio_x = 2094;
        @AttrRes
        public static final int ucrop_artv_ratio_y = 2095;
        @AttrRes
        public static final int ucrop_aspect_ratio_x = 2096;
        @AttrRes
        public static final int ucrop_aspect_ratio_y = 2097;
        @AttrRes
        public static final int ucrop_circle_dimmed_layer = 2098;
        @AttrRes
        public static final int ucrop_dimmed_color = 2099;
        @AttrRes
        public static final int ucrop_frame_color = 2100;
        @AttrRes
        public static final int ucrop_frame_stroke_size = 2101;
        @AttrRes
        public static final int ucrop_grid_color = 2102;
        @AttrRes
        public static final int ucrop_grid_column_count = 2103;
        @AttrRes
        public static final int ucrop_grid_row_count = 2104;
        @AttrRes
        public static final int ucrop_grid_stroke_size = 2105;
        @AttrRes
        public static final int ucrop_show_frame = 2106;
        @AttrRes
        public static final int ucrop_show_grid = 2107;
        @AttrRes
        public static final int ucrop_show_oval_crop_frame = 2108;
        @AttrRes
        public static final int unitHight = 2109;
        @AttrRes
        public static final int upDuration = 2110;
        @AttrRes
        public static final int useCompatPadding = 2111;
        @AttrRes
        public static final int useMaterialThemeColors = 2112;
        @AttrRes
        public static final int use_default_background = 2113;
        @AttrRes
        public static final int values = 2114;
        @AttrRes
        public static final int verticalOffset = 2115;
        @AttrRes
        public static final int viewAspectRatio = 2116;
        @AttrRes
        public static final int viewInflaterClass = 2117;
        @AttrRes
        public static final int viewTransitionMode = 2118;
        @AttrRes
        public static final int viewTransitionOnCross = 2119;
        @AttrRes
        public static final int viewTransitionOnNegativeCross = 2120;
        @AttrRes
        public static final int viewTransitionOnPositiveCross = 2121;
        @AttrRes
        public static final int visibilityMode = 2122;
        @AttrRes
        public static final int voice = 2123;
        @AttrRes
        public static final int voiceIcon = 2124;
        @AttrRes
        public static final int warmth = 2125;
        @AttrRes
        public static final int waveDecay = 2126;
        @AttrRes
        public static final int waveOffset = 2127;
        @AttrRes
        public static final int wavePeriod = 2128;
        @AttrRes
        public static final int wavePhase = 2129;
        @AttrRes
        public static final int waveShape = 2130;
        @AttrRes
        public static final int waveVariesBy = 2131;
        @AttrRes
        public static final int wheelview_dividerColor = 2132;
        @AttrRes
        public static final int wheelview_dividerWidth = 2133;
        @AttrRes
        public static final int wheelview_gravity = 2134;
        @AttrRes
        public static final int wheelview_lineSpacingMultiplier = 2135;
        @AttrRes
        public static final int wheelview_textColorCenter = 2136;
        @AttrRes
        public static final int wheelview_textColorOut = 2137;
        @AttrRes
        public static final int wheelview_textSize = 2138;
        @AttrRes
        public static final int width_count = 2139;
        @AttrRes
        public static final int windowActionBar = 2140;
        @AttrRes
        public static final int windowActionBarOverlay = 2141;
        @AttrRes
        public static final int windowActionModeOverlay = 2142;
        @AttrRes
        public static final int windowFixedHeightMajor = 2143;
        @AttrRes
        public static final int windowFixedHeightMinor = 2144;
        @AttrRes
        public static final int windowFixedWidthMajor = 2145;
        @AttrRes
        public static final int windowFixedWidthMinor = 2146;
        @AttrRes
        public static final int windowMinWidthMajor = 2147;
        @AttrRes
        public static final int windowMinWidthMinor = 2148;
        @AttrRes
        public static final int windowNoTitle = 2149;
        @AttrRes
        public static final int wordMargin = 2150;
        @AttrRes
        public static final int xRadius = 2151;
        @AttrRes
        public static final int yRadius = 2152;
        @AttrRes
        public static final int yearSelectedStyle = 2153;
        @AttrRes
        public static final int yearStyle = 2154;
        @AttrRes
        public static final int yearTodayStyle = 2155;
        /**
         * Closes the attr block at 2156. Code that checks a value against a range for this type
         * can rely on 2005 to 2156 holding only attribute constants.
         */
        @AttrRes
        public static final int zoomEnabled = 2156;
    }

    public static final class bool {
    @BoolRes public static final int abc_action_bar_embed_tabs = 2157;
    @BoolRes public static final int abc_action_bar_embed_tabs_pre_jb = 2158;
    @BoolRes public static final int abc_action_bar_expanded_action_views_exclusive = 2159;
    @BoolRes public static final int abc_allow_stacked_button_bar = 2160;
    @BoolRes public static final int abc_config_actionMenuItemAllCaps = 2161;
    @BoolRes public static final int abc_config_allowActionMenuItemTextWithIcon = 2162;
    @BoolRes public static final int abc_config_closeDialogWhenTouchOutside = 2163;
    @BoolRes public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2164;
    /**
     * isprd and isstg are two distinct ids, 2165 and 2166. Each holds only the identifier of a
     * bool resource, not the boolean itself, so comparing these ints to each other or to 0 or 1
     * says nothing about which flag is set.
     */
    @BoolRes public static final int isprd = 2165;
    @BoolRes public static final int isstg = 2166;
    @BoolRes public static final int mtrl_btn_textappearance_all_caps = 2167;
    /**
     * The sb__ names use a double underscore, and that spelling is part of the name. A lookup that
     * uses a single underscore refers to a different identifier.
     */
    @BoolRes public static final int sb__is_phone = 2168;
    @BoolRes public static final int sb__is_swipeable = 2169;
    }

    /**
     * Animation resources, 167 names numbered 1 through 167 in name order. Keep values unique
     * across the whole tree. Code that switches on these constants fails to compile on a duplicate
     * case label, and a map keyed on the number would fold two resources into one entry.
     */
    public static final class anim {
        /**
         * The resource-type annotations only guide Android lint and IDE checks at call sites.
         * Nothing checks them when the app runs, so a mismatched annotation still compiles and
         * runs without complaint.
         */
        @AnimRes
        public static final int abc_fade_in = 1;
        @AnimRes
        public static final int abc_fade_out = 2;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;
        @AnimRes
        public static final int abc_popup_enter = 4;
        @AnimRes
        public static final int abc_popup_exit = 5;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;
        @AnimRes
        public static final int abc_slide_in_bottom = 7;
        @AnimRes
        public static final int abc_slide_in_top = 8;
        @AnimRes
        public static final int abc_slide_out_bottom = 9;
        @AnimRes
        public static final int abc_slide_out_top = 10;
        @AnimRes
        public static final int abc_tooltip_enter = 11;
        @AnimRes
        public static final int abc_tooltip_exit = 12;
        @AnimRes
        public static final int actionsheet_dialog_in = 13;
        @AnimRes
        public static final int actionsheet_dialog_out = 14;
        @AnimRes
        public static final int alpha_translate_in = 15;
        @AnimRes
        public static final int alpha_translate_out = 16;
        @AnimRes
        public static final int bottom_menu_enter = 17;
        @AnimRes
        public static final int bottom_menu_exit = 18;
        @AnimRes
        public static final int bottom_silent = 19;
        @AnimRes
        public static final int bottomview_anim_enter = 20;
        @AnimRes
        public static final int bottomview_anim_exit = 21;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 22;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 23;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 24;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 25;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 26;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 27;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 28;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 29;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 30;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 31;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 32;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 33;
        @AnimRes
        public static final int bubbleview_pop_hide_center = 34;
        @AnimRes
        public static final int bubbleview_pop_hide_down = 35;
        @AnimRes
        public static final int bubbleview_pop_hide_left = 36;
        @AnimRes
        public static final int bubbleview_pop_hide_right = 37;
        @AnimRes
        public static final int bubbleview_pop_hide_up = 38;
        @AnimRes
        public static final int bubbleview_pop_show_center = 39;
        @AnimRes
        public static final int bubbleview_pop_show_down = 40;
        @AnimRes
        public static final int bubbleview_pop_show_left = 41;
        @AnimRes
        public static final int bubbleview_pop_show_right = 42;
        @AnimRes
        public static final int bubbleview_pop_show_up = 43;
        @AnimRes
        public static final int bulletin_item_enter = 44;
        @AnimRes
        public static final int bulletin_item_leave = 45;
        @AnimRes
        public static final int catalyst_fade_in = 46;
        @AnimRes
        public static final int catalyst_fade_out = 47;
        @AnimRes
        public static final int catalyst_push_up_in = 48;
        @AnimRes
        public static final int catalyst_push_up_out = 49;
        @AnimRes
        public static final int catalyst_slide_down = 50;
        @AnimRes
        public static final int catalyst_slide_up = 51;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 52;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 53;
        @AnimRes
        public static final int design_snackbar_in = 54;
        @AnimRes
        public static final int design_snackbar_out = 55;
        @AnimRes
        public static final int driver_personal_bottomview_anim_exit = 56;
        @AnimRes
        public static final int enter_ios_anim = 57;
        @AnimRes
        public static final int exit_ios_anim = 58;
        @AnimRes
        public static final int fade_in = 59;
        @AnimRes
        public static final int fade_out = 60;
        @AnimRes
        public static final int fragment_close_enter = 61;
        @AnimRes
        public static final int fragment_close_exit = 62;
        @AnimRes
        public static final int fragment_fade_enter = 63;
        @AnimRes
        public static final int fragment_fade_exit = 64;
        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 65;
        @AnimRes
        public static final int fragment_open_enter = 66;
        @AnimRes
        public static final int fragment_open_exit = 67;
        @AnimRes
        public static final int guide_animation_01 = 68;
        @AnimRes
        public static final int guide_animation_02_left_to_right = 69;
        @AnimRes
        public static final int guide_animation_02_on_to_under = 70;
        @AnimRes
        public static final int guide_animation_03_left_to_right = 71;
        @AnimRes
        public static final int guide_animation_03_right_to_left = 72;
        @AnimRes
        public static final int hll_design_enter_anim = 73;
        @AnimRes
        public static final int hll_design_loading_anim = 74;
        @AnimRes
        public static final int hll_design_pop_exit_anim = 75;
        @AnimRes
        public static final int hold_ani = 76;
        @AnimRes
        public static final int im_in_bottom = 77;
        @AnimRes
        public static final int im_out_bottom = 78;
        @AnimRes
        public static final int im_popwindow_exit = 79;
        @AnimRes
        public static final int im_popwindow_in = 80;
        @AnimRes
        public static final int im_translate_dialog_in = 81;
        @AnimRes
        public static final int im_translate_dialog_out = 82;
        @AnimRes
        public static final int im_translate_up_in_duration_250 = 83;
        @AnimRes
        public static final int im_translate_up_out_duration_250 = 84;
        @AnimRes
        public static final int im_zoom_anim_enter = 85;
        @AnimRes
        public static final int im_zoom_anim_exit = 86;
        @AnimRes
        public static final int mg_liveness_leftout = 87;
        @AnimRes
        public static final int mg_liveness_progress_circle_shape = 88;
        @AnimRes
        public static final int mg_liveness_rightin = 89;
        @AnimRes
        public static final int mg_slide_in_left = 90;
        @AnimRes
        public static final int mg_slide_in_right = 91;
        @AnimRes
        public static final int mg_slide_out_left = 92;
        @AnimRes
        public static final int mg_slide_out_right = 93;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 94;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 95;
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 96;
        @AnimRes
        public static final int my_progress_indeterminate_load = 97;
        @AnimRes
        public static final int on_activity_close_enter = 98;
        @AnimRes
        public static final int on_activity_close_exit = 99;
        @AnimRes
        public static final int on_activity_open_enter = 100;
        @AnimRes
        public static final int on_activity_open_exit = 101;
        @AnimRes
        public static final int pay_push_bottom_out = 102;
        @AnimRes
        public static final int pickerview_dialog_scale_in = 103;
        @AnimRes
        public static final int pickerview_dialog_scale_out = 104;
        @AnimRes
        public static final int pickerview_slide_in_bottom = 105;
        @AnimRes
        public static final int pickerview_slide_out_bottom = 106;
        @AnimRes
        public static final int picture_anim_album_dismiss = 107;
        @AnimRes
        public static final int picture_anim_album_show = 108;
        @AnimRes
        public static final int picture_anim_anticipate_interpolator = 109;
        @AnimRes
        public static final int picture_anim_down_out = 110;
        @AnimRes
        public static final int picture_anim_enter = 111;
        @AnimRes
        public static final int picture_anim_exit = 112;
        @AnimRes
        public static final int picture_anim_fade_in = 113;
        @AnimRes
        public static final int picture_anim_fade_out = 114;
        @AnimRes
        public static final int picture_anim_modal_in = 115;
        @AnimRes
        public static final int picture_anim_modal_out = 116;
        @AnimRes
        public static final int picture_anim_overshoot_interpolator = 117;
        @AnimRes
        public static final int picture_anim_up_in = 118;
        @AnimRes
        public static final int pop_enter_anim = 119;
        @AnimRes
        public static final int pop_exit_anim = 120;
        @AnimRes
        public static final int popup_enter = 121;
        @AnimRes
        public static final int popup_exit = 122;
        @AnimRes
        public static final int progress_circle_shape = 123;
        @AnimRes
        public static final int progressbar_ver_image = 124;
        @AnimRes
        public static final int push_bottom_in = 125;
        @AnimRes
        public static final int push_bottom_out = 126;
        @AnimRes
        public static final int push_right_in = 127;
        @AnimRes
        public static final int push_right_out = 128;
        @AnimRes
        public static final int push_up_out = 129;
        @AnimRes
        public static final int rorate_loading = 130;
        @AnimRes
        public static final int sb__bottom_in = 131;
        @AnimRes
        public static final int sb__bottom_out = 132;
        @AnimRes
        public static final int sb__top_in = 133;
        @AnimRes
        public static final int sb__top_out = 134;
        @AnimRes
        public static final int scale_home_ad = 135;
        @AnimRes
        public static final int slide_bottom_in = 136;
        @AnimRes
        public static final int slide_bottom_out = 137;
        @AnimRes
        public static final int slide_left_in = 138;
        @AnimRes
        public static final int slide_left_out = 139;
        @AnimRes
        public static final int slide_right_in = 140;
        @AnimRes
        public static final int slide_right_out = 141;
        @AnimRes
        public static final int statue_in = 142;
        @AnimRes
        public static final int statue_out = 143;
        @AnimRes
        public static final int tooltip_enter = 144;
        @AnimRes
        public static final int tooltip_exit = 145;
        @AnimRes
        public static final int top_menu_enter = 146;
        @AnimRes
        public static final int top_menu_exit = 147;
        @AnimRes
        public static final int translate_bottom_in_duration_250 = 148;
        @AnimRes
        public static final int translate_bottom_in_duration_500 = 149;
        @AnimRes
        public static final int translate_bottom_out_duration_250 = 150;
        @AnimRes
        public static final int translate_bottom_out_duration_500 = 151;
        @AnimRes
        public static final int translate_in = 152;
        @AnimRes
        public static final int translate_out = 153;
        @AnimRes
        public static final int translate_right_in = 154;
        @AnimRes
        public static final int translate_right_out = 155;
        @AnimRes
        public static final int translate_up_in_duration_250 = 156;
        @AnimRes
        public static final int translate_up_in_duration_500 = 157;
        @AnimRes
        public static final int translate_up_out_duration_250 = 158;
        @AnimRes
        public static final int translate_up_out_duration_500 = 159;
        @AnimRes
        public static final int tx_dialog_enter = 160;
        @AnimRes
        public static final int tx_dialog_exit = 161;
        @AnimRes
        public static final int ucrop_anim_fade_in = 162;
        @AnimRes
        public static final int ucrop_close = 163;
        @AnimRes
        public static final int ucrop_item_animation_fall_down = 164;
        @AnimRes
        public static final int ucrop_layout_animation_fall_down = 165;
        @AnimRes
        public static final int ucrop_loader_circle_path = 166;
        /**
         * Last animation entry. The count carries on into the array class at 168, so the two types
         * never overlap.
         */
        @AnimRes
        public static final int ucrop_loader_circle_scale = 167;
    }

    /**
     * Array resources, 14 names numbered 168 through 181, continuing the sequence where anim
     * stops. The rule that matters is uniqueness across all nested classes. A new entry needs a
     * number no other field in the tree already uses, not just one that is free within its own
     * class.
     */
    public static final class array {
        @ArrayRes
        public static final int cell_bgcolors = 168;
        @ArrayRes
        public static final int default_cell_bgcolors = 169;
        @ArrayRes
        public static final int default_common_words_driver = 170;
        @ArrayRes
        public static final int default_common_words_move_leader = 171;
        @ArrayRes
        public static final int default_common_words_move_member = 172;
        @ArrayRes
        public static final int default_common_words_move_user = 173;
        @ArrayRes
        public static final int distribution_wait_order_status = 174;
        @ArrayRes
        public static final int group_join_type = 175;
        @ArrayRes
        public static final int lib_im_emoji_filter_key = 176;
        @ArrayRes
        public static final int lib_im_emoji_filter_value = 177;
        @ArrayRes
        public static final int order_status = 178;
        @ArrayRes
        public static final int progress_ascent = 179;
        @ArrayRes
        public static final int progress_ascent_light = 180;
        @ArrayRes
        public static final int typical_sentences = 181;
    }
}
