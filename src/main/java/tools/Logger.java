/*
 * Appends timestamped, single-line messages to a log file in the working directory, filtering them
 * against a static threshold where higher numbers mean more verbose. The writer opens lazily on
 * the first message that passes the filter and stays open until close. The level-named helpers all
 * route through log, while logLexems checks the threshold itself and writes directly.
 */
package tools;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import lexer.lexems.Lexem;

public class Logger {

	private static String logFileName = "cwb-gui.log";
	
	private static BufferedWriter bw = null;
	
	public static int VLOW = 5;
	public static int LOW = 4;
	public static int OFF = -1;
	public static int UOFF = 0;
	public static int ERRORS = 1;	
	public static int WARN = 2;
	public static int NORMAL = 3;
	
	/**
	 * The default of NORMAL (3) lets ERRORS, WARN and NORMAL through and drops LOW and VLOW;
	 * setting OFF (-1) drops every helper's level, since all are at least 1.
	 */
	private static int logLevel = NORMAL;
	
	public static void setLogLevel(int level){
		logLevel = level;
	}
	
	public static void log(int level, String message){
		// For example, a LOW (4) message with the threshold at NORMAL (3) gives 4 > 3 and is
		// dropped.
		if(level > logLevel){
			return;
		}
		_log(level, message);
	}
	
	// Writes out message
	private static void _log(int level,String message) {
		// Initialize the file writer here
		if(bw == null){
			try {
				// Opening in append mode keeps entries from earlier runs; if opening fails, bw
				// stays null and the next message tries again.
				bw = new BufferedWriter(new FileWriter(logFileName, true));
			} catch (Exception e) {
				// Report on the console instead
				System.out.println("Message: "+message+"can't be logged due to: "+e.getLocalizedMessage());
				return;
			}
		}
		
		try {
			// Newlines become "|" so every message occupies exactly one line of the file.
			bw.write(getDate()+" | level: "+level+" | "+message.replace("\n","|")+"\n");
			// Flushing after each entry gets it onto disk without waiting for close.
			bw.flush();
		} catch (Exception e) {
			// Report on the console instead
			System.out.println("Message: "+message+"can't be logged due to: "+e.getLocalizedMessage());
		}
	}
	
	// --- Error log message
	public static void error(String message){
		log(ERRORS,message);
	}
	
	// --- Warning log message
	public static void warning(String message){
		log(WARN,message);
	}
	
	// --- Normal log message
	public static void normal(String message){
		log(NORMAL,message);
	}
	
	// --- Debugging-type message
	public static void low(String message){
		log(LOW,message);
	}
	
	// --- Debugging-type message
	public static void vlow(String message){
		log(VLOW,message);
	}
	
	public static void logLexems(List<Lexem> lexems){
		// The threshold is checked before the string is built so that nothing is concatenated when
		// lexem logging is off; VLOW also passes, since VLOW is above LOW.
		if(logLevel < LOW){
			return;
		}
		StringBuffer sb = new StringBuffer();
		
		sb.append("Lexems: ");
		for(Lexem lexem:lexems){
			sb.append(lexem.getLexemName()+" ");
		}
		
		_log(LOW,sb.toString());
	}
	
	// -- Current date and time as text
	private static String getDate() {

		Calendar cal = Calendar.getInstance(TimeZone.getDefault());

		final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

		SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
		sdf.setTimeZone(TimeZone.getDefault());

		return sdf.format(cal.getTime());
	}
	
	// -- Closes the stream
	public static void close(){
		try{
			if(bw != null){
				// The end marker uses ERRORS so it is written unless the threshold is below 1; its
				// newlines turn into "|".
				log(ERRORS,"\n----- EXECUTION END -----\n");
				bw.close();
			}
		} catch(Exception e){
			System.out.println("Can't close logging stream");
		}
	}
}
