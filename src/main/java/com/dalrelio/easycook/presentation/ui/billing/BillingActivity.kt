/*
 * Runs a subscription screen for the single item "easy_normal". onCreate builds the client through
 * setupBillingClient, and it registers this activity as its od listener. When the connection
 * callback reports 0, querySkuDetails runs. showSkuDetails then fills the description and price
 * views and arms the subscribe button. Purchase results come back through a(), which passes each
 * item to acknowledgePurchase. billingClient must be assigned before any other method here uses
 * it.
 */
package com.dalrelio.easycook.presentation.ui.billing

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import butterknife.ButterKnife

import com.dalrelio.easycook.R
import com.dalrelio.easycook.presentation.ui.EasyCookActivity

import java.util.ArrayList

import unnamed.ed
import unnamed.fd
import unnamed.hd
import unnamed.jd
import unnamed.kd
import unnamed.ld
import unnamed.nd
import unnamed.od
import unnamed.pd
import unnamed.qd
import unnamed.rd

class BillingActivity : EasyCookActivity(), od {



    /**
     * Assigned only in setupBillingClient; any access before onCreate reaches that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingClient: hd

    /**
     * Result code 0 with a non-null list sends every item to acknowledgePurchase and shows one
     * toast per item. Code 1 gets its own toast. Everything else, including a null result or code
     * 0 with a null list, falls to the error toast.
     */
    override fun a(billingResult: ld?, list: MutableList<nd>?) {
        if (billingResult!= null&&billingResult.a()== 0 && list != null) {
            for (purchase in list) {
                acknowledgePurchase(purchase)
                Toast.makeText(this, "achat ok", Toast.LENGTH_LONG).show()
            }
        } else if (billingResult?.a() == 1) {
            Toast.makeText(this, "achat annulée", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(this, "achat erreur", Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.billing_activity)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        ButterKnife.bind(this)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.title=""
        setSupportActionBar(toolbar)
        setupBillingClient()



    }

    fun querySkuDetails() {
        val skuList = ArrayList<String>()
        skuList.add("easy_normal")

        val params = qd.c()
        params.a(skuList)
        params.a("subs")
        billingClient.a(params.a(), object : rd{
            override fun a(billingResult: ld, skuDetailsList: List<pd>?) {
                // Process the result.
                if (billingResult.a() == 0 && skuDetailsList!= null) {
                    // Only entries whose c() equals "easy_normal" are shown. If nothing matches or
                    // the code isn't 0, the views keep their layout values and the button stays
                    // without a listener.
                    for (skuDetails in skuDetailsList) {

                        if("easy_normal"==skuDetails.c()){
                            showSkuDetails(skuDetails)


                        }
                    }
                }
            }
        })
    }

    fun showSkuDetails(skuDetails: pd) {
        val description = findViewById<View>(R.id.description) as TextView
        description.text=skuDetails.a()
        val price = findViewById<View>(R.id.price) as TextView
        price.text=skuDetails.b()
        val button= findViewById<View>(R.id.subscribe) as Button
        // The listener captures this skuDetails. A later call replaces it, so the button always
        // launches the most recently shown item.
        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val builder = kd.j()
                builder.a(skuDetails)
                val billingFlowParams = builder.a()
                billingClient.a(this@BillingActivity, billingFlowParams)
            }
        })
    }

    fun setupBillingClient() {

        val builder = hd.a(this)
        builder.a(this)
        builder.b()
        billingClient = builder.a()
        // Only the a(ld) overload acts; the no-argument a() is left empty.
        billingClient.a(object : jd {
            override fun a() {
            }
            override fun a(billingResult: ld) {
                if (billingResult.a() == 0) {
                    querySkuDetails()
                }
            }
        })

    }

    fun acknowledgePurchase(purchase: nd) {
        // Only items whose b() is 1 and whose e() is false are sent. The success toast needs code
        // 0; any other result passes silently.
        if (purchase.b() == 1) {
            if (!purchase.e()) {
                val builder = ed.c()
                builder.a(purchase.c())
                val consumeParams = builder.a()

                billingClient.a(consumeParams, object :fd  {
                    override fun a(billingResult: ld?) {
                        if (billingResult?.a() == 0) {
                            Toast.makeText(this@BillingActivity, "isAcknowledged", Toast.LENGTH_LONG).show()
                        }
                    }
                })
            }
        }
    }


}
