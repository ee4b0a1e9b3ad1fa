/*
 * Builds a message from the keys of filesCategoryList, which are read when the function is invoked
 * rather than when it is constructed.
 */
package com.brabenex.viewmodel

internal class CategorySortLog(private val viewModel: FilesViewModel) : () -> String {
    override fun invoke(): String {
        return "sorted catgory based on size so that ALL is showed first ${viewModel.filesCategoryList.keys}"
    }
}
