package calculator.vault.gallerylock.prima.background;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import calculator.vault.gallerylock.prima.R;
import calculator.vault.gallerylock.prima.calc.CalculatorActivity;

import unnamed.BackgroundStore;
import unnamed.BaseActivity;

/**
 * The calculator's backgrounds; a tap saves that one's index for CalculatorActivity and closes.
 */
public class ChangeBackground extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_background);
        CalculatorActivity.populateBackgrounds();
        final int height = getResources().getDimensionPixelSize(R.dimen.background_thumbnail_height);
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(new ArrayAdapter<Integer>(this, 0, CalculatorActivity.backgroundIds) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView == null ? new ImageView(getContext()) : (ImageView) convertView;
                view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setImageResource(getItem(position));
                return view;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BackgroundStore.saveBackground(ChangeBackground.this, position);
                finish();
            }
        });
    }
}
