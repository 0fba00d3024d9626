/*
 * Loads global settings first, then opens the main window and ends the program when that window is
 * closed.
 */
package main;

import gui.windows.MainWindow;

import javax.swing.JFrame;

import tools.Globals;

public class Main {

	public static String CWB_EXEC = "sml @SMLload=/home/someuser/bin/cwb.x86";
	
	public static void main(String[] args) 
	{
		Globals.load();
		MainWindow mw = new MainWindow();
		mw.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		mw.setVisible(true);
			
	}	
}
