/*
 * Lists the instrument name of each cached stock row and narrows the list as the user types. The
 * names come from SingleStock.cachedStocks once in onCreate, so rows cached later appear only when
 * the activity is created again. The activity is also the adapter's listener: a tapped row comes
 * back through onShareSelected, which opens SingleStock on that name.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.dordedex.stock.bd.dse.cse.share.market.Models.SingleAnalysisHolding;
import org.dordedex.stock.bd.dse.cse.share.market.Models.StockItems;
import org.dordedex.stock.bd.dse.cse.share.market.R;
import org.dordedex.stock.bd.dse.cse.share.market.RecyclerView.SingleStockAnalysisReViewAdapter;

/**
 * Every cached instrument, filtered by the search box; a tap opens its details.
 */
public class SingleStockAnalysis extends FragmentActivity implements SingleStockAnalysisReViewAdapter.ShareAdapterListener {

    SingleStockAnalysisReViewAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_stock_analysis);
        setTitle("Single stock");
        ArrayList<SingleAnalysisHolding> shares = new ArrayList<>();
        // One row per cached row, in cache order, so an instrument cached twice is listed twice.
        for (StockItems s : SingleStock.cachedStocks(this)) {
            shares.add(new SingleAnalysisHolding(s.getInstrument()));
        }
        mAdapter = new SingleStockAnalysisReViewAdapter(this, shares, this);
        RecyclerView recyclerView = findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        EditText search = findViewById(R.id.search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke starts a new filtering of the adapter; the rows change only when
                // its result is published.
                mAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onShareSelected(SingleAnalysisHolding share) {
        Intent intent = new Intent(this, SingleStock.class);
        // The name goes out as "code", which SingleStock compares against each cached instrument.
        intent.putExtra("code", share.getShare());
        startActivity(intent);
    }
}
