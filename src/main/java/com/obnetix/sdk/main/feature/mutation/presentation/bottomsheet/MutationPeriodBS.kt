/*
 * Bottom sheet that lists statement periods and lets the user fetch and download an e-statement
 * PDF for the chosen period. It shares BankingViewModel with the host activity. It sends the view
 * model's period list to the adapter and turns download status, failure, core error and result
 * events into snackbars. Taps on active periods ask the view model for a PDF link. A granted
 * permission result downloads the PDF from the link the view model currently returns.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.bottomsheet

import sdk.mutation.ui.MutationPeriodAdapter
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.feature.mutation.presentation.adapter.viewholder.MutationPeriodVH
import com.obnetix.sdk.main.presentation.BaseBottomSheet
import app.binding.ListScreenBinding
import app.mutation.ui.MutationPeriodItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.getColorCompat
import util.showFragmentSnackbar
import app.util2.showSnackbar
import app.banking2.BankingViewModel

class MutationPeriodBS : BaseBottomSheet<ListScreenBinding>() {

    /**
     * ownerProducer scopes the view model to the activity, so this sheet shares its state with
     * other screens in the same activity.
     */
    private val viewModel by viewModel<BankingViewModel>(ownerProducer = { requireActivity() })

    private lateinit var adapter: ListAdapter<MutationPeriodItem, MutationPeriodVH>

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ListScreenBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before setupAdapter creates the lateinit adapter. LiveData
        // delivers values only once viewLifecycleOwner is started, which comes after
        // onViewCreated, so the adapter is set by the time the first list arrives.
        observeViewModel()
        setupAdapter()
        setupCloseButton()

        // Posts this event name every time the sheet's view is created.
        viewModel.postEvent("pg_estatement_bottomsheet_bulan_click")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // grantResults can be empty when a request is interrupted, so the size check guards index
        // 0. Only request code 112 with its first permission granted starts a download.
        if (requestCode == 112 && grantResults.isNotEmpty() && grantResults[0] == PERMISSION_GRANTED) {
            viewModel.downloadEstatementPdf(viewModel.getPdfLink())
        }
    }

    private fun setupAdapter() {
        // An active period posts an event and asks for that period's PDF link. An inactive period
        // only shows the unavailable message.
        adapter = MutationPeriodAdapter {
            if (it.isActive) {
                viewModel.postEvent("btn_estatement_Download_click")

                viewModel.fetchEstatementPdfLink(period = it.period)
            } else {
                binding.root.showSnackbar(requireContext().getString(R.string.mutation_period_unavailable))
            }
        }
        binding.recyclerView.adapter = adapter
    }

    private fun observeViewModel() {
        viewModel.mutations.observe(viewLifecycleOwner) {
            // The list is read with peekContent, while the observers below act only when consume
            // returns a non-null value.
            it?.let { adapter.submitList(it.peekContent()) }
        }

        viewModel.downloadStatus.observe(viewLifecycleOwner) {
            // A consumed download status is handed straight back to the view model's
            // showDownloadError.
            it?.consume()?.let { viewModel.showDownloadError(it) }
        }

        viewModel.downloadFailure.observe(viewLifecycleOwner) {
            it?.consume()?.let {
                showFragmentSnackbar(this, binding.root, requireContext().getString(R.string.mutation_estatement_failed), -1)
            }
        }

        // Core errors show the same failure snackbar as download failures.
        viewModel.coreError.observe(viewLifecycleOwner) {
            it?.consume()?.let {
                showFragmentSnackbar(this, binding.root, requireContext().getString(R.string.mutation_estatement_failed), -1)
            }
        }

        viewModel.downloadResult.observe(viewLifecycleOwner) {
            // A null event, or a null result from consume, ends the observer without showing a
            // snackbar.
            val uri = it?.consume() ?: return@observe
            // The snackbar's action opens the file through the uri captured from this event.
            binding.root.showSnackbar(
                message = requireContext().getString(R.string.mutation_estatement_downloaded),
                timeLength = 0,
                actionText = requireContext().getString(R.string.mutation_estatement_open),
                backgroundColor = requireContext().getColorCompat(R.color.mutation_download_snackbar_bg),
                actionTextColor = requireContext().getColorCompat(R.color.mutation_download_snackbar_action),
                action = { viewModel.openDownloadedFile(uri) },
            )
        }
    }

    private fun setupCloseButton() {
        binding.imageView.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(it: View) {
        // Posts the close event before dismissing the sheet.
        viewModel.postEvent("btn_estatement_bottomsheet_X_click")
        dismiss()
    }

    companion object
}
