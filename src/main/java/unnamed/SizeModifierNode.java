/*
 * Turns four optional size bounds, where NaN means unset, into pixel constraints and applies them
 * to one child during measurement and intrinsic queries. Every method starts with
 * resolveConstraints. measure either combines incoming and resolved constraints through
 * ConstraintFactory.enforce or, when enforceIncoming is false, mixes them bound by bound. The node
 * reports exactly the child's measured size.
 */
package unnamed;

import kotlin.collections.MapsKt;

/**
 * Layout node that bounds its child by optional minimum and maximum width and height.
 */
public final class SizeModifierNode extends BaseService implements MeasureModifier {

  /**
   * Unset maximums become Integer.MAX_VALUE and unset minimums become 0. Each set value is rounded
   * to pixels and floored at 0, and each minimum is capped by the matching maximum; minWidth 120
   * px with maxWidth 80 px resolves to 80..80.
   */
  public final long resolveConstraints(final MeasuringScope density) {
    int maxW = Integer.MAX_VALUE;
    if (!Float.isNaN(maxWidth)) {
      maxW = density.roundToPx(maxWidth);
      if (maxW < 0) { // Handle negative values from roundToPx
        maxW = 0;
      }
    }
    int maxH = Integer.MAX_VALUE;
    if (!Float.isNaN(maxHeight)) {
      maxH = density.roundToPx(maxHeight);
      if (maxH < 0) {
        maxH = 0;
      }
    }
    int minW = 0;
    if (!Float.isNaN(minWidth)) {
      minW = density.roundToPx(minWidth);
      if (minW < 0) {
        minW = 0;
      }
      // Clamp minWidth to maxWidth
      if (minW > maxW) {
        minW = maxW;
      }
      // An unbounded minimum falls back to zero
      if (minW == Integer.MAX_VALUE) {
        minW = 0;
      }
    }
    int minH = 0;
    if (!Float.isNaN(minHeight)) {
      minH = density.roundToPx(minHeight);
      if (minH < 0) {
        minH = 0;
      }
      // Clamp minHeight to maxHeight
      if (minH > maxH) {
        minH = maxH;
      }
      // An unbounded minimum falls back to zero
      if (minH == Integer.MAX_VALUE) {
        minH = 0;
      }
    }

    return ConstraintFactory.create(minW, maxW, minH, maxH);
  }

  @Override
  public final int maxIntrinsicWidth(final IntrinsicScope intrinsicMeasureScope, final MeasurableChild measurable, final int intValue) {
    final var lastIndex = resolveConstraints(intrinsicMeasureScope);
    int minW = intValue;
    // When the resolved constraints report a fixed width, that width is returned and the child is
    // not asked.
    if (PackedConstraints.hasFixedWidth(lastIndex)) return PackedConstraints.maxWidth((long) lastIndex);
    // Only when enforceIncoming is false is the incoming height passed through wrapHeight with the
    // resolved constraints; otherwise the child gets it unchanged. The child's answer is then
    // passed through wrapWidth.
    if (!enforceIncoming) minW = ConstraintFactory.wrapHeight(minW, lastIndex);
    return (int) ConstraintFactory.wrapWidth(
            measurable.maxIntrinsicWidth(minW),
            lastIndex);
  }

  @Override
  public final int maxIntrinsicHeight(final IntrinsicScope intrinsicMeasureScope, final MeasurableChild measurable, final int intValue) {
    int minH = intValue;
    final var constraints = resolveConstraints(intrinsicMeasureScope);
    // Mirrors maxIntrinsicWidth on the other axis: a fixed resolved height is returned directly,
    // and the incoming width is adjusted with wrapWidth.
    if (PackedConstraints.hasFixedHeight(constraints))
      return PackedConstraints.maxHeight((long) constraints);
    if (!enforceIncoming) minH = ConstraintFactory.wrapWidth(minH, constraints);
    return ConstraintFactory.wrapHeight(
            measurable.maxIntrinsicHeight(minH),
            constraints);
  }

  @Override
  public final int minIntrinsicHeight(final IntrinsicScope intrinsicMeasureScope, final MeasurableChild measurable, final int intValue) {
    int minH = intValue;
    final var constraints = resolveConstraints(intrinsicMeasureScope);
    // Same steps as maxIntrinsicHeight, but the child is asked for its minimum height.
    if (PackedConstraints.hasFixedHeight(constraints))
      return PackedConstraints.maxHeight((long) constraints);
    if (!enforceIncoming) minH = ConstraintFactory.wrapWidth(minH, constraints);
    return ConstraintFactory.wrapHeight(
            measurable.minIntrinsicHeight(minH),
            constraints);
  }

  @Override
  public final MeasuredResult measure(final MeasuringScope density2, final MeasurableChild measurable, final long constraints1) {
    // Resolve dimensions using density
    final var constraints2 = resolveConstraints(density2);

    // Determine effective constraints
    long effectiveConstraints;
    if (enforceIncoming) {
      // With enforceIncoming set, the per-bound rules below are skipped.
      effectiveConstraints = ConstraintFactory.enforce(constraints1, constraints2);
    } else {
      int minW, maxW, minH, maxH;

      // Min Width
      if (!Float.isNaN(minWidth)) {
        minW = PackedConstraints.minWidth((long) constraints2);
      } else {
        // An unset minimum keeps the incoming one but no higher than the resolved maximum. An
        // unset maximum keeps the incoming one but no lower than the resolved minimum. If only
        // maxWidth is set, at 200 px, incoming 300..500 gives 200..200; if only minWidth is set,
        // at 100 px, incoming 0..80 gives 100..100.
        minW = PackedConstraints.minWidth((long) constraints1);
        int limit = PackedConstraints.maxWidth((long) constraints2);
        if (minW > limit) minW = limit;
      }

      // Max Width
      if (!Float.isNaN(maxWidth)) {
        maxW = PackedConstraints.maxWidth((long) constraints2);
      } else {
        maxW = PackedConstraints.maxWidth((long) constraints1);
        int limit = PackedConstraints.minWidth((long) constraints2);
        if (maxW < limit) maxW = limit;
      }

      // Min Height
      if (!Float.isNaN(minHeight)) {
        minH = PackedConstraints.minHeight((long) constraints2);
      } else {
        minH = PackedConstraints.minHeight((long) constraints1);
        int limit = PackedConstraints.maxHeight((long) constraints2);
        if (minH > limit) minH = limit;
      }

      // Max Height
      if (!Float.isNaN(maxHeight)) {
        maxH = PackedConstraints.maxHeight((long) constraints2);
      } else {
        maxH = PackedConstraints.maxHeight((long) constraints1);
        int limit = PackedConstraints.minHeight((long) constraints2);
        if (maxH < limit) maxH = limit;
      }

      effectiveConstraints = ConstraintFactory.create(minW, maxW, minH, maxH);
    }

    // Measure child with effective constraints
    final PlaceableChild placeable = measurable.measure(effectiveConstraints);

    // Report the child's size and place it
    final var placeableWidth = placeable.width;
    final var placeableHeight = placeable.height;
    // The node's own size is the child's size, and no alignment lines are reported.
    return density2.layout(placeableWidth, placeableHeight, MapsKt.emptyMap(), new PlacementBlock(placeable, 7));
  }

  @Override
  public final int minIntrinsicWidth(final IntrinsicScope intrinsicMeasureScope, final MeasurableChild measurable, final int intValue) {
    var minW = intValue;
    final var constraints = resolveConstraints(intrinsicMeasureScope);
    // Mirrors maxIntrinsicWidth but asks the child for its minimum intrinsic width.
    if (PackedConstraints.hasFixedWidth(constraints)) {
      return PackedConstraints.maxWidth(constraints);
    }
    if (!enforceIncoming) {
      // Constrain the incoming height first
      minW = ConstraintFactory.wrapHeight(minW, constraints);
    }
    return (int) ConstraintFactory.wrapWidth(
            measurable.minIntrinsicWidth(minW),
            constraints);
  }

  /**
   * Bounds in the units that roundToPx converts from; NaN leaves a bound unset.
   */
  public float minWidth;
  public float maxWidth;
  public float minHeight;
  public float maxHeight;
  /**
   * When true, measure uses ConstraintFactory.enforce; when false, measure mixes bounds one by one
   * and intrinsic queries adjust the incoming cross-axis size.
   */
  public boolean enforceIncoming;
}
