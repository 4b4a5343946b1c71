/*
 * Shows the recevice_fragment layout and obtains a ReceviceViewModel scoped to this fragment once
 * its activity is created.
 */
package ralretia.tech.sharefile.framework.presentation.recevive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ralretia.tech.sharefile.R

class ReceviceFragment : Fragment() {

    companion object {
        /**
         * A plain constructor call that puts no arguments in a bundle.
         */
        fun newInstance() = ReceviceFragment()
    }

    private lateinit var viewModel: ReceviceViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.recevice_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // viewModel is lateinit, so touching it before this line throws; ViewModelProvider(this)
        // keeps the same instance across configuration changes of this fragment.
        viewModel = ViewModelProvider(this).get(ReceviceViewModel::class.java)
    }

}
