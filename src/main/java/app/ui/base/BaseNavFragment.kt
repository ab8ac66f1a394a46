package app.ui.base

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.binding.GenerateBaseBinding

abstract class BaseNavFragment : Fragment() {

	interface HostCallbacks {
		fun containsFragment(fragment: Fragment): Boolean
		fun setOptionMenuListener(listener: (menuId: Int) -> Unit)
		fun selectItem(menuId: Int)
	}

	var loadPending = false

	/**
	 * Built through the static inflate(LayoutInflater) of GenerateBaseBinding on first access of
	 * binding, then kept for this instance; any other result throws InflateException.
	 */
	val bindingHolder = lazy {
		val inflater = layoutInflater
		val clazz = GenerateBaseBinding::class.java
		val method = clazz.getMethod("inflate", LayoutInflater::class.java)
		val viewBinding = method.invoke(null, inflater)
		if (viewBinding !is GenerateBaseBinding) {
			throw InflateException("Cant inflate ViewBinding ${GenerateBaseBinding::class.java.name}")
		}
		viewBinding
	}

	// ViewBinding of target fragment
	abstract val viewBinding: ViewBinding
	@get:JvmName("getBaseBinding")
	val binding: GenerateBaseBinding by bindingHolder

	// Destinations id of target fragment
	abstract val destinationId: Int

	var hostCallbacks: HostCallbacks? = null

	override fun onAttach(context: Context) {
		super.onAttach(context)
		val parent = parentFragment
		// The first match wins: the parent fragment, then the context, then getContext(), then the activity. With none,
		// hostCallbacks keeps its previous value.
		hostCallbacks = if (parent != null && parent is HostCallbacks) {
			parent
		} else if (context is HostCallbacks) {
			context
		} else if ((getContext())?.let { it is HostCallbacks } == true) {
			getContext() as HostCallbacks
		} else if ((activity) != null && activity is HostCallbacks) {
			activity as HostCallbacks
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

	override fun onDetach() {
		super.onDetach()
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
	 * Navigates by [destinationId] (an action or destination of the graph) with the nearest NavController,
	 * unless the host reports this fragment.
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
		NavHostFragment.findNavController(this).navigate(destinationId)
	}

	/**
	 * Called with the id of a selected option menu item.
	 */
	open fun onOptionMenuSelected(menuId: Int) {}

}
