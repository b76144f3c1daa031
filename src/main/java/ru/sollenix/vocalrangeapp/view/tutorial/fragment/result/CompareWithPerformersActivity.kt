/*
 * Shows the user's vocal range placed among stored performers in a scrolling list, with sorting
 * and free scrolling gated by a purchase. onCreate builds the artist list with the user appended,
 * creates the adapter and pay dialog, then starts billing; the list and sort spinner are wired up
 * only once the billing inventory has loaded. Scroll and spinner events ask billing whether the
 * full purchase is owned, and if not, the list snaps back to the user, scrolling is locked and the
 * pay dialog opens. A successful purchase unlocks scrolling, reapplies the chosen sort and
 * restarts billing.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.fragment.result

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.jaredrummler.materialspinner.MaterialSpinner

import kotlinx.android.synthetic.main.activity_compare_with_performers.*

import ru.sollenix.vocaberry.billing.Billing
import ru.sollenix.vocaberry.billing.OnInventoryLoadedListener
import ru.sollenix.vocaberry.billing.OnPurchaseListener
import ru.sollenix.vocaberry.billing.PaymentListener
import ru.sollenix.vocaberry.domain.C
import ru.sollenix.vocalrangeapp.R
import ru.sollenix.vocalrangeapp.view.model.artists.Artist
import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage
import ru.sollenix.vocalrangeapp.view.tutorial.dialog.OnPayDialogListener
import ru.sollenix.vocalrangeapp.view.tutorial.dialog.PayDialog
import ru.sollenix.vocalrangeapp.view.tutorial.dialog.PerformerDialog
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.adapters.PerformersAdapter
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.custom.ScrollControlLinearLayoutManager
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.model.artists.Artist as TutorialArtist

class CompareWithPerformersActivity : AppCompatActivity(), PerformersAdapter.OnPerformerClickListener {

    /**
     * Stored performers plus the user as the last element; scrollToUser finds the user with
     * indexOf, so this same user object must stay in the list.
     */
    private lateinit var artists: MutableList<Artist>
    private lateinit var user: Artist
    lateinit var billing: Billing
    private lateinit var performersAdapter: PerformersAdapter
    lateinit var payDialog: PayDialog
    /**
     * Lets the first unpaid onScrolled report pass without locking, such as one caused by the
     * initial jump to the user.
     */
    var firstScroll = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compare_with_performers)
        // The cast throws if the extra is missing, so the activity must be launched through start.
        user = intent?.extras?.getSerializable(USER_DATA) as Artist
        artists = ArtistsStorage().artistsWithNotes.toMutableList()
        artists.add(user)
        performersAdapter = PerformersAdapter(this, artists, this)
        // The pay dialog is created before billing starts, because the scroll and spinner
        // listeners set up after the inventory loads call payDialog directly.
        initPayDialog()
        initBilling()
        btnBack.setOnClickListener { onBackPressed() }
    }

    private fun initPayDialog() {
        payDialog = PayDialog(this, object : OnPayDialogListener {
            override fun onPay() {
                billing.purchase("vocalrange_pro", "inapp", object : OnPurchaseListener {
                    override fun onSuccessPurchase() {
                        (performersRecyclerView.layoutManager as ScrollControlLinearLayoutManager).setScrollEnabled(true)
                        // Reapplies whatever sort choice the spinner currently shows.
                        sortArtists(sortSpinner.getItems<String>()[sortSpinner.selectedIndex])
                        // Builds a new Billing and, once its inventory loads, sets up the list and
                        // spinner again.
                        initBilling()
                    }

                    override fun onError(e: Exception) {

                    }
                })
            }

            override fun onClose() {
                (performersRecyclerView.layoutManager as ScrollControlLinearLayoutManager).setScrollEnabled(true)
            }
        })
    }

    private fun initRecyclerView() {
        performersRecyclerView.layoutManager = ScrollControlLinearLayoutManager(this)
        performersRecyclerView.adapter = performersAdapter
        // The nested posts wait for the list and then the app bar to be laid out, so the
        // appBarLayout.height used by getOffsetInPixels is measured.
        performersRecyclerView.post {
            appBarLayout.post { scrollToUser() }
        }
        performersRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Every scroll callback asks billing again; paid users get the dialog closed and
                // scrolling unlocked.
                billing.checkIsPurchased(C.ADS.ALL_PURCHASE_IN_VOCALRANGE, object : PaymentListener {
                    override fun paid() {
                        payDialog.dismiss()
                        (performersRecyclerView.layoutManager as ScrollControlLinearLayoutManager).setScrollEnabled(true)
                    }

                    override fun unpaid() {
                        if (firstScroll) {
                            firstScroll = false
                            return
                        }
                        // Snaps back to the user before locking, so an unpaid user stays at their
                        // own row.
                        scrollToUser()
                        (performersRecyclerView.layoutManager as ScrollControlLinearLayoutManager).setScrollEnabled(false)
                        payDialog.show()
                    }
                })
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            }
        })
    }

    fun initBilling() {
        billing = Billing(this)
        billing.start(object : OnInventoryLoadedListener {
            override fun onInventoryLoaded() {
                initRecyclerView()
                initSortSpinner()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results so Billing can handle replies to its own requests.
        billing.onActivityResult(requestCode, resultCode, data)
    }

    private fun initSortSpinner() {
        sortSpinner.setItems(getListOfSortSpinnerVariants())
        sortSpinner.setOnItemSelectedListener(object : MaterialSpinner.OnItemSelectedListener<Any> {
            override fun onItemSelected(view: MaterialSpinner?, position: Int, id: Long, item: Any?) {
                Log.d("spinner", "position = ${id}, id = ${item}")
                billing.checkIsPurchased(C.ADS.ALL_PURCHASE_IN_VOCALRANGE, object : PaymentListener {
                    override fun paid() {
                        sortArtists(item as String)
                    }

                    override fun unpaid() {
                        // Resets the spinner to the first variant before asking for payment.
                        sortSpinner.setSelectedIndex(0)
                        payDialog.show()
                    }
                })
            }
        })
    }

    /**
     * Hands the adapter the current list and recentres on the user.
     */
    fun sortArtists(variant: String) {
        performersAdapter.updateData(artists)
        scrollToUser()
    }

    fun scrollToUser() {
        val manager = performersRecyclerView.layoutManager as ScrollControlLinearLayoutManager
        // Places the user's row at the offset from the top, near the vertical centre below the app
        // bar.
        manager.scrollToPositionWithOffset(artists.indexOf(user), getOffsetInPixels())
    }

    override fun onDestroy() {
        // Stops billing before the activity is torn down.
        billing.stop()
        super.onDestroy()
    }

    private fun getOffsetInPixels(): Int {
        val point = Point()

        windowManager.defaultDisplay.getSize(point)

        // For example, a 1920 px tall display with a 200 px app bar gives 960 - 200 = 760 px.
        return (point.y / 2) - appBarLayout.height
    }

    private fun getListOfSortSpinnerVariants() = listOf(
            getString(R.string.range),
            getString(R.string.comfortable),
            getString(R.string.low_note),
            getString(R.string.high_note))

    override fun onPerformerClick(artist: Artist) {
        // Both the tapped performer and the user are converted, so the dialog receives the pair
        // together.
        PerformerDialog(this, artist.forDialog(), user.forDialog()).show()
    }

    // PerformerDialog and its photo lookup read the tutorial model of an artist.
    private fun Artist.forDialog() = TutorialArtist(highNote.fullName(), lowNote.fullName(),
            TutorialArtist.Type.valueOf(artistType.name), name).also { it.band = band }

    companion object {
        private const val USER_DATA = "USER_DATA"

        /**
         * Passes the user as a serializable extra under USER_DATA, which onCreate reads back.
         */
        fun start(context: Context, user: Artist) {
            context.startActivity(Intent(context, CompareWithPerformersActivity::class.java).apply {
                putExtra(USER_DATA, user)
            })
        }
    }
}
