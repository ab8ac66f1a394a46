package app.ui.base

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.binding.GenerateBaseBinding
import app.ui.common.BaseFragment
import app.util.RuntimeUtils
import app.viewbinding.RootBinding

abstract class BaseNavFragment : BaseFragment() {

	interface HostCallbacks {
		fun containsFragment(fragment: Fragment): Boolean
		fun setOptionMenuListener(listener: (menuId: Int) -> Unit)
		fun selectItem(menuId: Int)
	}

	var loadPending = false

	/**
	 * Built through the static b(LayoutInflater) of GenerateBaseBinding on first access of
	 * binding, then kept for this instance; any other result throws InflateException.
	 */
	val bindingHolder = lazy {
		val inflater = layoutInflater
		val clazz = GenerateBaseBinding::class.java
		val method = clazz.getMethod("b", LayoutInflater::class.java)
		val viewBinding = method.invoke(null, inflater)
		if (viewBinding !is GenerateBaseBinding) {
			throw InflateException("Cant inflate ViewBinding ${GenerateBaseBinding::class.java.name}")
		}
		viewBinding
	}

	// ViewBinding of target fragment
	abstract val viewBinding: RootBinding
	val binding: GenerateBaseBinding by bindingHolder

	// Destinations id of target fragment
	abstract val destinationId: Int

	var hostCallbacks: HostCallbacks? = null

	override fun onAttach(context: Context) {
		super.onAttach(context)
		val parent = y_3
		// The first match wins: y_3, then the context, then j(), then h(). With none,
		// hostCallbacks keeps its previous value.
		hostCallbacks = if (parent != null && parent is HostCallbacks) {
			parent
		} else if (context is HostCallbacks) {
			context
		} else if ((j())?.let { it is HostCallbacks } == true) {
			j() as HostCallbacks
		} else if ((h()) != null && h() is HostCallbacks) {
			h() as HostCallbacks
		} else {
			return
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
	): View? {
		viewBinding.run {
			// The binding outlives each view, so root may still sit in another parent; it is
			// detached first because addView throws for a view that already has one.
			if (root.parent != binding.fragmentContent) {
				val parent = root.parent
				if (parent != null && parent is ViewManager) {
					parent.removeView(root)
				}
				binding.fragmentContent.addView(
					root,
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT
				)
			}
		}
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		hideLoading()
	}

	override fun onResume() {
		super.onResume()
		// Re-shows the loading view hidden by onPause when showLoading was called without a later
		// hideLoading.
		if (loadPending) {
			binding.contentLoadingView.show()
		}
		hostCallbacks?.run {
			selectItem(0)
			setOptionMenuListener(this@BaseNavFragment::onOptionMenuSelected)
		}
	}

	override fun onPause() {
		super.onPause()
		binding.contentLoadingView.hide()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		Y.d.clear()
		hostCallbacks = null
	}

	/**
	 * Show loading view.
	 */
	fun showLoading() {
		loadPending = true
		binding.contentLoadingView.show()
	}

	/**
	 * Hide loading view.
	 */
	fun hideLoading() {
		loadPending = false
		binding.contentLoadingView.hide()
	}

	/**
	 * Navigates to [destinationId] with the nearest NavController, unless the host reports this fragment.
	 */
	fun navigateToDestination() {
		hostCallbacks?.apply {
			if (containsFragment(this@BaseNavFragment)) {
				return
			}
		}
		// Resources.ID_NULL is 0, so past this check actionId is never 0.
		if (destinationId == Resources.ID_NULL) {
			return
		}
		// Walk up the fragments to a NavHostFragment, else look the controller up on the view
		val controller: NavController = run {
			var fragment: Fragment? = this
			while (fragment != null) {
				if (fragment is NavHostFragment) {
					return@run fragment.Y as NavController
				}
				val primary = fragment.r().s
				if (primary is NavHostFragment) {
					return@run primary.Y as NavController
				}
				fragment = fragment.y_3
			}
			val findView = I ?: ((this as Any) as? DialogFragment)?.j0?.window?.decorView
				?: throw IllegalStateException("Fragment $this does not have a NavController set")
			RuntimeUtils.findNavController(findView)
		}
		val actionId = destinationId
		val current: NavDestination =
			(if (controller.g.isEmpty()) controller.c_3 else controller.g.i().e)
				?: throw IllegalStateException("no current navigation node")
		// destinationId is tried first as an action of the current destination; when it is not
		// one, it is used directly as the target id.
		val action: NavAction? = current.c(actionId)
		var navOptions: NavOptions? = null
		var targetId = actionId
		var args: Bundle? = null
		if (action != null) {
			navOptions = action.b
			targetId = action.a
			val defaults = action.c
			if (defaults != null) {
				args = Bundle().apply { putAll(defaults) }
			}
		}
		// A target of 0 is accepted only with a popUpTo other than -1; this then returns after
		// controller.g without navigating.
		if (targetId == 0 && navOptions != null) {
			val popUpTo = navOptions.c
			if (popUpTo != -1) {
				if (controller.g(popUpTo, navOptions.d, false)) {
					controller.b()
				}
				return
			}
		}
		require(targetId != 0) {
			"Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo"
		}
		// An unknown target throws, naming the action as well when the id came through one.
		val target = controller.c(targetId)
		if (target == null) {
			val name = NavDestination.d(controller.a, targetId)
			if (action != null) {
				throw IllegalArgumentException(
					"Navigation destination $name referenced from action " +
						"${NavDestination.d(controller.a, actionId)} cannot be found from the current destination $current"
				)
			}
			throw IllegalArgumentException(
				"Navigation action/destination $name cannot be found from the current destination $current"
			)
		}
		controller.f(target, args, navOptions, null)
	}

	/**
	 * Called with the id of a selected option menu item.
	 */
	open fun onOptionMenuSelected(menuId: Int) {}

}
