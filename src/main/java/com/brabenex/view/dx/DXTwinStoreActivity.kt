/*
 * Shows DXWebFragment in store mode. It inflates the data-bound layout, points the back arrow at
 * the activity's back handling, and adds the fragment with "open_type" set to TWIN_STORE.
 */
package com.brabenex.view.dx

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.brabenex.R
import com.brabenex.base.BaseActivity
import com.brabenex.databinding.ActivityDxBinding
import com.brabenex.view.dx.models.DXOpenType

class DXTwinStoreActivity: BaseActivity(){

    private lateinit var binding: ActivityDxBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dx)
        binding.ivBack.setOnClickListener { onBackPressed() }

        // The "open_type" key must match the one DXWebFragmentArgs.fromBundle reads, or the
        // fragment throws on first access to args.
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .add(R.id.fragment_container_view, DXWebFragment::class.java,
                bundleOf("open_type" to DXOpenType.TWIN_STORE))
            .commit()
    }
}
