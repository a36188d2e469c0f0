/*
 * Captures an owner, index, reverse flag and item list, and on invoke passes them to
 * ScrollAnimator.animate.
 */
package unnamed

import java.util.ArrayList

class ScrollAnimationLambda(
    val owner: ScrollAnimator,

    val index: Int,

    val reverse: Boolean,

    val items: ArrayList<*>
) : suspend () -> Unit {
    override suspend fun invoke() {
        ScrollAnimator.animate(owner, index, reverse, items)
    }
}
