/*
 * Shows a grid of performers with pictures and, on a tap, opens NewDisplayActivity on that
 * performer's schedule page. The web and imageId arrays are given together to GridViewAdapter. The
 * click handler reads web at the tapped position and switches on that name to pick the code sent
 * as the page's scode query value.
 */
package guru.packagecom.musicseason;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

public class ArtistsViewActivity extends Activity {
	GridView grid;
	  /**
	   * Names in grid order; the click switch matches these exact strings, so a name renamed here
	   * without its case leaves scode as the empty string.
	   */
	  String[] web = {
		        "BombayJayashree",
		        "SudhaRaghunathan",
		        "Ranjani&Gayathri",
		        "Dr.K.J.Yesudas",
		  		"SikkilGurucharan",
		  		"Malladi Bros.",
		  		"T.M.Krishna",
		  		"AbhishekRaghuraman",
		  		"Ganesh&Kumaresh",
		  		"T.V.SankarNarayan",
		  		"SakethaRaman",
		  		"MysoreNagaraj&Manjunath"
		      } ;
		  /**
		   * One drawable for each name, at the same index as that name in web.
		   */
		  int[] imageId = {
		          R.drawable.image_01,
		          R.drawable.image_02,
		          R.drawable.image_03,
		          R.drawable.image_04,
				  R.drawable.image_05,
				 R.drawable.image_06,
				    R.drawable.image_07,
				    R.drawable.image_08,
				    R.drawable.image_09,
				    R.drawable.image_10,
				    R.drawable.image_11,
				 R.drawable.image_12
		      };
		  /**
		   * Key under which the page URL travels in the intent; NewDisplayActivity has to read the
		   * extra with this same key.
		   */
		  public final static String EXTRA_MESSAGE ="";
		  @Override
		    protected void onCreate(Bundle savedInstanceState) {
		      super.onCreate(savedInstanceState);
		      setContentView(R.layout.activity_artists_view);

		      GridViewAdapter adapter = new GridViewAdapter(ArtistsViewActivity.this, web, imageId);
		      grid=(GridView)findViewById(R.id.gridView);
		      grid.setAdapter(adapter);
		      grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				  @Override
				  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// position is used directly as an index into web, e.g. position 0 gives
					// web[0], which the switch maps to "81".
					String msg = web[position];
					  String scode = "";
					  // Each of the twelve names in web has exactly one case; a string with no
					  // case keeps scode at its empty start value.
					  switch (msg) {
						  case "BombayJayashree":
							  scode = "81";
							  break;
						  case "SudhaRaghunathan":
							  scode = "85";
							  break;
						  case "Ranjani&Gayathri":
							  scode = "86";
							  break;
						  case "Dr.K.J.Yesudas":
							  scode = "87";
							  break;
						  case "SikkilGurucharan":
							  scode = "88";
							  break;
						  case "Malladi Bros.":
							  scode = "89";
							  break;
						  case "T.M.Krishna":
							  scode = "90";
							  break;
						  case "AbhishekRaghuraman":
							  scode = "91";
							  break;
						  case "Ganesh&Kumaresh":
							  scode = "92";
							  break;
						  case "T.V.SankarNarayan":
							  scode = "82";
							  break;
						  case "SakethaRaman":
							  scode = "83";
							  break;
						  case "MysoreNagaraj&Manjunath":
							  scode = "84";
							  break;
					  }
					  // The code is appended as the last query value, e.g. position 10 yields
					  // scode=83 at the end of the URL.
					  String furl="http://www.concert-schedule.example/demo/dobyname.php?scode="+scode;
					  Intent intent = new Intent(getApplicationContext(), NewDisplayActivity.class);
					  intent.putExtra(EXTRA_MESSAGE, furl);
					  startActivity(intent);

				  }
		      });
		  }

}
