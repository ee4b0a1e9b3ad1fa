/*
 * Hosts an AddressCardFragment in its container and passes the caller's "TYPE" boolean on to it
 * under the same key.
 */
package com.brabenex.view.activity.addresscard

import android.os.Bundle
import com.brabenex.R
import com.brabenex.base.BaseActivity
import com.brabenex.view.fragment.address.AddressCardFragment

class AddressCardActivity : BaseActivity() {
    var canFetchAddress = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_card_base)

        // If the extra is missing, the value defaults to false, and that value goes into both the
        // field and the fragment arguments.
        canFetchAddress = intent.getBooleanExtra("TYPE", false)
        val addressCardFragment: AddressCardFragment = AddressCardFragment()
        var bundle = Bundle()
        bundle.putBoolean("TYPE", canFetchAddress)
        addressCardFragment.arguments = bundle


        val transaction = supportFragmentManager.beginTransaction()
        // replace removes any fragment already in the container, and the "ADDRESS_CARD" tag lets
        // the fragment be found later with findFragmentByTag.
        transaction.replace(R.id.address_card_container,addressCardFragment, "ADDRESS_CARD")

        transaction.commit()
    }
}
