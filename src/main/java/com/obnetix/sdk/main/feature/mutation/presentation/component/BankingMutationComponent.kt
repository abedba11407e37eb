/*
 * Shows a paged list of banking mutations inside the given container and connects it to the view
 * model. Construction attaches the view, registers an activity-result launcher, asks for the date
 * range, then builds the adapter and observers. Each non-null date range restarts a job that
 * pushes paging data into the adapter. Load states drive the visibility flag, error emission,
 * footer state and scroll position. Clicks open the QRIS detail activity or navigate through the
 * navigation controller.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.component

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import app.banking2.BankingViewModel
import app.binding.RecyclerScreenBinding
import com.obnetix.sdk.main.feature.mutation.presentation.BankingMutationFragmentDirections
import com.obnetix.sdk.main.feature.mutation.presentation.QrisMutationDetailActivity
import com.obnetix.sdk.main.feature.mutation.presentation.adapter.BankingMutationFooterAdapter
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sdk.mutation.ui.BankingMutationAdapter

class BankingMutationComponent(
    private val container: ViewGroup,
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: BankingViewModel,
    private val fragment: Fragment
) {
    private lateinit var adapter: BankingMutationAdapter
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private var loadJob: Job? = null

    @SuppressLint("InflateParams")
    private val binding: RecyclerScreenBinding = RecyclerScreenBinding.inflate(
        LayoutInflater.from(container.context)
    ).apply {
        lifecycleOwner = viewLifecycleOwner
        setViewModel(viewModel)
    }

    private val rootView: View = binding.root

    /**
     * Order matters: initAdapter must run before initObservers, which reads the lateinit adapter.
     * A range loaded by loadMutations still reaches the later observer if the LiveData already
     * holds a value.
     */
    init {
        container.addView(getView())
        registerActivityLauncher()
        loadMutations()
        initAdapter()
        initObservers()
    }

    private fun initObservers() {
        viewModel.filterDateMillisRange.observe(viewLifecycleOwner) { filterDateRange ->
            filterDateRange?.let {
                viewModel.loadFilterStatus()
                // The previous collection is cancelled so that only pages for the newest range are
                // submitted. Otherwise two jobs would feed the same adapter.
                loadJob?.cancel()
                loadJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    collectMutations(it)
                }
            }
        }

        // Filtering on distinct refresh states means appends never trigger this. Each finished
        // refresh, such as one for a new date range, starts at the first item.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect {
                    binding.recyclerView.scrollToPosition(0)
                }
        }
    }

    private suspend fun collectMutations(it: Pair<Long, Long>) {
        // collectLatest drops work on older PagingData when a new one arrives. submitData runs on
        // Main because the collection runs on IO.
        viewModel.fetchBankingMutations(it).collectLatest {
            withContext(Dispatchers.Main) {
                adapter.submitData(it)
            }
        }
    }

    private fun initAdapter() {
        val footerAdapter = BankingMutationFooterAdapter()

        adapter = BankingMutationAdapter { mutationDetail ->
            handleMutationClick(mutationDetail)
        }

        // The flag is true only when paging has ended with zero items, for example a date range
        // with no mutations. A refresh error forces it true afterwards, overriding the false set
        // just before.
        adapter.addLoadStateListener { loadState ->
            if (loadState.source.append is LoadState.NotLoading
                && loadState.append.endOfPaginationReached
            ) {
                viewModel.setVisibilityFlag(adapter.itemCount == 0)
            } else {
                viewModel.setVisibilityFlag(false)
            }

            // During the initial load the footer shows the refresh state, and after that the
            // append state.
            footerAdapter.loadState =
                if (loadState.refresh is LoadState.Loading) loadState.refresh else loadState.append

            if (loadState.refresh is LoadState.Error) {
                viewModel.emitError((loadState.refresh as LoadState.Error).error)
                viewModel.setVisibilityFlag(true)
            }
        }

        binding.recyclerView.adapter = ConcatAdapter(
            adapter,
            footerAdapter
        )
    }

    private fun handleMutationClick(mutationDetail: BankingTrxResponseUI.Content) {
        // Runs for both branches, before leaving this screen.
        viewModel.getMutationDetail(mutationDetail)

        // The detail screen opens only for this exact category with hasDetail true; a null
        // hasDetail falls through to navigation. A null reffNumber is sent as empty.
        if (mutationDetail.category == "Pembayaran QRIS" && mutationDetail.hasDetail == true) {
            activityResultLauncher.launch(
                QrisMutationDetailActivity.createIntent(
                    fragment.requireContext(),
                    mutationDetail.category,
                    mutationDetail.reffNumber.orEmpty()
                )
            )
        } else {
            val action = BankingMutationFragmentDirections.getActionMutation()
            Navigation.findNavController(container).navigate(action)
        }
    }

    private fun registerActivityLauncher() {
        if (fragment.context != null) {
            activityResultLauncher = fragment.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                handleActivityResult(result)
            }
        }
    }

    private fun handleActivityResult(activityResult: ActivityResult) {
        // The detail screen returns 212 when the host activity should be closed
        if (activityResult.resultCode == 212) {
            // Other result codes are ignored. A fragment with no activity does nothing here.
            fragment.activity?.finish()
        }
    }

    private fun loadMutations() {
        viewModel.loadFilterDateMillisRange()
    }

    /**
     * Returns the same root view that init already added to the container.
     */
    fun getView(): View {
        return rootView
    }

    companion object
}
