/*
 * Keeps two GUI settings, tip display and graph layout type, in static fields and persists them as
 * key=value lines in a file in the working directory. save writes both entries and load reads them
 * back, so load must run before the fields are used for them to reflect the file. Any I/O failure
 * is silently ignored and the fields keep their current values.
 */
package tools;

import gui.windows.BisimulationPanel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class Globals {

	public static String FILE_NAME ="cwb-gui.config";

	public static String CHEATS_PROP ="cheats";
	
	public static String LAYOUT_PROP ="layout";
	
	// Tips display
	public static boolean showTips = true;
	
	// Layout type
	public static int layoutType = BisimulationPanel.ISOMLAYOUT;
	
	public static void save(){
		try
		{
		    BufferedWriter out = new BufferedWriter(new FileWriter(FILE_NAME));
		    // Tips are stored as 1 or 0, and load treats only 1 as true.
		    out.write(CHEATS_PROP+"="+(showTips?"1":"0")+"\n");
		    out.write(LAYOUT_PROP+"="+layoutType+"\n");
		    out.close();
		}
		catch (IOException e)
		{
		}
	}
	
	public static void load(){
		try{
			BufferedReader in = new BufferedReader(new FileReader(FILE_NAME));
			String str;
			while ((str = in.readLine()) != null)
			{
				// A line such as "layout=2" splits into two parts; "layout=" splits into one part
				// because trailing empty strings are dropped, so it is skipped.
				String[] split = str.split("=");
				
				// Wrong entry
				if(split.length != 2){
					continue;
				}
				
				
				if(split[0].equals(CHEATS_PROP)){
					try{
						showTips = Integer.parseInt(split[1])==1;
					}catch(NumberFormatException e){
					}
				}
				
				if(split[0].equals(LAYOUT_PROP)){
					try{
						layoutType = Integer.parseInt(split[1]);
						// Out-of-range layouts fall back to FR, not the default ISOM. Unparsable
						// values keep the current one.
						if(layoutType < BisimulationPanel.FRLAYOUT || layoutType > BisimulationPanel.SPRINGLAYOUT){
							layoutType = BisimulationPanel.FRLAYOUT;
						}
					}catch(NumberFormatException e){
					}
				}
				
			}
			
			in.close();
		} catch (IOException e) {
		}
	}
	
}
