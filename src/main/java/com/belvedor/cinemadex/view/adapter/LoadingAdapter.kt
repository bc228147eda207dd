/*
 * A one-row footer that appears only while its load state is Loading or Error, which is
 * LoadStateAdapter's default, and is hidden otherwise.
 */
package com.belvedor.cinemadex.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belvedor.cinemadex.databinding.LoadingLayoutBinding

/**
 * The footer of a paged list: progress while a page loads, the error's message when one fails.
 */
class LoadingAdapter : LoadStateAdapter<LoadingAdapter.LoadingHolder>() {

    class LoadingHolder(val binding: LoadingLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        LoadingHolder(LoadingLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LoadingHolder, loadState: LoadState) {
        holder.binding.loadingProgressBar.isVisible = loadState is LoadState.Loading
        holder.binding.errorTv.isVisible = loadState is LoadState.Error
        /**
         * Null when there is no error, which clears an old message; a failure with no message also
         * shows empty text.
         */
        holder.binding.errorTv.text = (loadState as? LoadState.Error)?.error?.localizedMessage
    }
}
