package com.wellaria.zenverex.common;

import androidx.annotation.StyleableRes;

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

    }
}
