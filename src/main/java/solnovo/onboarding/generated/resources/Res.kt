// Accessors of the onboarding module's Compose resources (drawable), in the form that the Compose
// resources plugin generates; each names the app's Android drawable of the same name.
package solnovo.onboarding.generated.resources

import com.garlaro.solnovo.R
import org.jetbrains.compose.resources.DrawableResource

/**
 * Empty holder objects: the accessors below are extension properties on Res.drawable, so callers
 * write Res.drawable.onboarding_home.
 */
internal object Res {
    object drawable
}

/**
 * Lazy: the DrawableResource is built on first read, and the same instance is returned after that.
 */
internal val Res.drawable.onboarding_home: DrawableResource by lazy { DrawableResource(R.drawable.onboarding_home) }

internal val Res.drawable.onboarding_gadgets: DrawableResource by lazy { DrawableResource(R.drawable.onboarding_gadgets) }

internal val Res.drawable.onboarding_prints: DrawableResource by lazy { DrawableResource(R.drawable.onboarding_prints) }

internal val Res.drawable.onboarding_promos: DrawableResource by lazy { DrawableResource(R.drawable.onboarding_promos) }

internal val Res.drawable.onboarding_shipping: DrawableResource by lazy { DrawableResource(R.drawable.onboarding_shipping) }
