package kotlinx.android.synthetic.main.activity_compare_with_performers

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.jaredrummler.materialspinner.MaterialSpinner
import ru.sollenix.vocalrangeapp.R

// The view properties that Kotlin Android Extensions would generate for the layout
// activity_compare_with_performers, which its Gradle-only plugin cannot make here.

val Activity.btnBack: View
    get() = findViewById<View>(R.id.btnBack)!!

val Activity.performersRecyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.performersRecyclerView)!!

val Activity.sortSpinner: MaterialSpinner
    get() = findViewById<MaterialSpinner>(R.id.sortSpinner)!!

val Activity.appBarLayout: AppBarLayout
    get() = findViewById<AppBarLayout>(R.id.appBarLayout)!!
