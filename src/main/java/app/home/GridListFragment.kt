/*
 * Shows a two-column grid of skins in a RecyclerView, fed from a shared SkinViewModel: the primary
 * instance observes selectedSkins and the other observes filteredSkins. onCreateView builds the
 * binding and grid layout manager, which onViewCreated, onPause and onResume then use. onPause
 * saves the grid's layout state into the view model and onResume restores it. The Hilt code wraps
 * the fragment's context once, creates the component manager lazily, and guards injection with a
 * flag so it runs once across both onAttach overloads.
 */
package app.home

import action.SkinClickAction
import app.skins.ui.SkinAdapter
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.FunctionObserver
import com.drateno.militaryskin.R
import databinding.GridListBinding
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import helpers.ViewLookup
import java.util.Objects

/**
 * primary decides which skin list is observed and which of the two view-model state slots the
 * grid's layout state is saved to and restored from.
 */
class GridListFragment(
    private val primary: Boolean,
    @JvmField val viewModel: SkinViewModel,
) : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Assigned in onCreateView; onViewCreated reads it, so reading it before the view exists
     * throws an uninitialized-property error.
     */
    private lateinit var binding: GridListBinding

    @JvmField var adapter: SkinAdapter? = null

    /**
     * Null until onCreateView, and the safe calls in onPause and onResume then skip saving and
     * restoring.
     */
    private var gridLayoutManager: GridLayoutManager? = null

    /**
     * Read only when onViewCreated builds the adapter; assigning a new list later does not change
     * the list that adapter already holds.
     */
    @JvmField var items: List<Any> = emptyList()

    /**
     * Built once by initializeComponentContext and returned by getContext in place of the plain
     * host context.
     */
    private var componentContext: ViewComponentManager.FragmentContextWrapper? = null

    /**
     * When false, getContext returns null while the fragment is detached; when true, it returns
     * the wrapper.
     */
    private var disableGetContextFix: Boolean = false

    /**
     * Volatile lets a manager published by one thread in generatedComponent be seen by the others.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val componentManagerLock = Any()

    private var injected: Boolean = false

    /**
     * Wraps the inflater's context in Hilt's fragment context wrapper and returns a clone bound to
     * that wrapper, so views inflated through it see the wrapper.
     */
    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        val contextWrapper = FragmentComponentManager.createContextWrapper(Objects.requireNonNull(inflater), this)
        return inflater.cloneInContext(contextWrapper)
    }

    override fun onPause() {
        super.onPause()
        // Captured before the view goes away, so a later onResume can restore the same scroll
        // position.
        val layoutState: Parcelable? = gridLayoutManager?.onSaveInstanceState()
        if (primary) {
            viewModel.primaryListState.value = layoutState
        } else if (!primary) {
            viewModel.secondaryListState.value = layoutState
        }
    }

    /**
     * Restores the state saved by onPause into the layout manager, if one exists.
     */
    override fun onResume() {
        super.onResume()
        gridLayoutManager?.onRestoreInstanceState(
            if (primary) {
                viewModel.primaryListState.value as Parcelable?
            } else {
                viewModel.secondaryListState.value as Parcelable?
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val hostActivity = activity as AppCompatActivity?
        val newAdapter = SkinAdapter(items, SkinClickAction(this, 1, hostActivity as Activity), SkinSelectionHandler(this, 0))
        adapter = newAdapter
        (binding.contentView as RecyclerView).adapter = newAdapter
        if (primary) {
            // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
            // and a re-created view registers a new one.
            viewModel.selectedSkins.observe(viewLifecycleOwner, FunctionObserver(1, SkinSelectionHandler(this, 1)))
        } else if (!primary) {
            viewModel.filteredSkins.observe(viewLifecycleOwner, FunctionObserver(1, SkinSelectionHandler(this, 2)))
        }
    }

    /**
     * Does nothing once componentContext is set. Otherwise it reads the bound flag set: two or
     * more values throw, one value is used as is, and an empty set leaves disableGetContextFix
     * true.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            val contextWrapper = FragmentComponentManager.createContextWrapper(Objects.requireNonNull(context), this) as ViewComponentManager.FragmentContextWrapper
            componentContext = contextWrapper
            val flags = EntryPointAccessors.fromApplication(super.getContext()!!, FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java).disableFragmentGetContextFix
            if (flags.size > 1) {
                throw IllegalStateException("Cannot bind the flag @DisableFragmentGetContextFix more than once.")
            }
            // without a bound flag the fix stays disabled
            disableGetContextFix = if (!flags.isEmpty()) {
                flags.iterator().next()
            } else {
                true
            }
        }
    }

    /**
     * Double-checked locking: the unlocked null check skips the lock on later calls, and the
     * second check under the lock stops two threads from each creating a manager.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * For example, if the fragment is detached and the flag is false, this returns null. With the
     * flag true, it returns the wrapper, creating it on the first call.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        var context: Context? = componentContext
        val attachedToSameActivity: Boolean
        if (context != null) {
            // unwrap down to the hosting activity
            while (context is ContextWrapper && context !is Activity) {
                context = context.baseContext
            }
            // Identity comparison: reattaching is accepted only when the unwrapped base is the
            // same Activity object the wrapper was built for.
            attachedToSameActivity = context === activity
        } else {
            // No wrapper exists yet, so this is the first attach and there is nothing to compare
            // against.
            attachedToSameActivity = true
        }
        if (!attachedToSameActivity) {
            throw IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        }
        initializeComponentContext()
        // The injected flag keeps injection from running twice when both onAttach methods are called.
        if (!injected) {
            injected = true
            // the generated injector has no members to inject
            generatedComponent() as GridListFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // the generated injector has no members to inject
            generatedComponent() as GridListFragmentInjector
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuses the fragment's cached inflater, creating it through onGetLayoutInflater so
        // inflation goes through the wrapped context.
        val layoutInflater = getLayoutInflater()
        // Inflated with no parent and not attached; the fragment manager adds the returned root to
        // the container.
        val rootView: View = layoutInflater.inflate(R.layout.grid_list, null, false)

        // A layout without recycler_view makes this throw, with the resource name in the message.
        val recyclerView = ViewLookup.findChildViewById(rootView, R.id.recycler_view) as RecyclerView?
        if (recyclerView == null) {
            val message = "Missing required view with ID: " + rootView.resources.getResourceName(R.id.recycler_view)
            throw NullPointerException(message)
        }

        binding = GridListBinding(rootView as FrameLayout, recyclerView, 9, false)

        val host = activity
        if (host != null) {
            val hostActivity = host as AppCompatActivity
        }

        // The 2 is the span count, giving two columns. requireContext goes through the overridden
        // getContext, so the manager gets the Hilt wrapper and throws if that returns null.
        gridLayoutManager = GridLayoutManager(requireContext(), 2)

        recyclerView.layoutManager = gridLayoutManager

        return rootView
    }
}
