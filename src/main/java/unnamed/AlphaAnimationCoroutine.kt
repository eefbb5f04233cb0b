/*
 * Animates a float Animatable to 1 when highlighted and to 0.8 otherwise, using the given spec;
 * invoking the object suspends until that animation ends.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

internal class AlphaAnimationCoroutine(
    private val target: Animatable<Float, AnimationVector1D>,
    private val highlighted: Boolean,
    private val source: AnimationSpec<Float>,
) {
    suspend operator fun invoke() {
        target.animateTo(
            targetValue =
                when {
                    highlighted -> 1f
                    else -> 0.8f
                },
            animationSpec = source,
        )
    }
}
