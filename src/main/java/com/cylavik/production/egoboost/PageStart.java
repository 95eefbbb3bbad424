/*
 * Start page where the user types a name: each edit to the field, and the button press, draws five
 * fresh peps from PepProvider with the trimmed name and stores it in Welcome.NAME, and edits also
 * ask Page1.sharedPage to redraw its pep. Regeneration is skipped while MainActivity.lastPageId is
 * PAGE_PEP_ONE. The button then switches to PAGE_PEP_ONE, and onResume records this page in
 * lastPageId only when it is the visible one.
 */
package com.cylavik.production.egoboost;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

public class PageStart extends Fragment implements View.OnClickListener {

	private EditText box;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment view
		View view = inflater.inflate(R.layout.page_start, container, false);

		// Keeps the activity's soft keyboard hidden when this page opens, even though it holds a
		// text field.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		Button btnPeppaMig = (Button) view.findViewById(R.id.btnPeppaMig);
		btnPeppaMig.setOnClickListener(this);
		// Null removes the button's default text transformation, so the label shows as written.
		btnPeppaMig.setTransformationMethod(null);
		
		box = (EditText) view.findViewById(R.id.editTextName);
		box.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				createFivePeps();
				if (Page1.sharedPage != null)
					Page1.sharedPage.setPep();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			
			}
		});
		
		createFivePeps();
		
		return view;
	}
	
	private void createFivePeps() {
		if (MainActivity.lastPageId == Constants.PAGE_PEP_ONE)
			return;
		
		String NAME = box.getText().toString().trim();
		PepProvider.createFivePeps(getActivity(), NAME);
		Welcome.NAME = NAME;
	}
	
	@Override
	public void onClick(View v) {
		createFivePeps();
		MainActivity.setPage(Constants.PAGE_PEP_ONE);
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		
		if (isVisibleToUser && isResumed()) {
			// A pager does not call onResume when an already resumed page becomes visible, so it
			// is rerun here to update lastPageId.
			onResume();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		if (!getUserVisibleHint()) {
			return;
		}
		
		MainActivity.lastPageId = Constants.PAGE_PERSONAL_EGOBOOST;
	}
}
