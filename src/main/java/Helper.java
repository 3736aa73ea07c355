/*
 * Helper is a stateless set of file-system helpers and C source templates used by the generator.
 * CreateDirectory and CreateFile print a status line and return the new absolute path, or null
 * when nothing was created. WriteInFile then replaces a file's content with a template string.
 * Each template is built by concatenation: the IP name appears lowercased in file names and
 * includes, uppercased in guards and identifiers, and the author line comes from the user.name
 * system property.
 */
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class Helper {

	
	/**
	 * createNewFile returns false when the file already exists, so an existing file is left
	 * untouched and null is returned. An IOException, such as one from a missing parent directory,
	 * is printed and also yields null.
	 */
	String CreateFile(String path,String fileName){
		 
         File file=new File(path+File.separator+fileName);         
         try {
			if(file.createNewFile())
			 {
			  System.out.printf("File %s created!\n", fileName);
			  return file.getAbsolutePath();
			 
			 }
			 else
			 {
			  System.out.printf("File %s Creation Failed!\n", fileName);
			  return null;
			 }
		} catch (IOException e) {
			e.printStackTrace();
		}
         return null; 
	}
	
	/**
	 * FileWriter is opened without the append flag, so any earlier content is truncated. Failures
	 * are printed rather than thrown, so the caller carries on with the next file.
	 */
	void WriteInFile(String filePath,String content){				
		BufferedWriter bw=null;
		try {
			bw = new BufferedWriter(new FileWriter(filePath));
			bw.write(content);  
			// Closing flushes the buffered text to disk; without it the content could stay in
			// memory.
			bw.close();
			System.out.printf("Content added in file %s\n",new File(filePath).getName());
		} catch (IOException e) {
			
			e.printStackTrace();
			System.out.printf("Content failed to add in file %s\n",new File(filePath).getName());
		}		
		
	}
	
	/**
	 * mkdir creates only the last path element and returns false if the parent is missing or the
	 * directory already exists. In that case null is returned instead of a path.
	 */
	String CreateDirectory(String dirName){		
	 	                       
		  /* create the directory */
			
			File file =new File(dirName);
			if(file.mkdir())
			{
			  System.out.printf("Directory %s created!\n", dirName);
			  return file.getAbsolutePath();
			}
			else
			{
			  System.out.printf("Directory %s creation failed!\n", dirName);
			  return null;
			}
		
	}
	
	/**
	 * Produces the public header. For "Uart" it guards with __UART__API and declares UART_INIT and
	 * UART_RESET, which srcApiFileText defines as stubs.
	 */
	String apiFileText(String ipName){	
		return "/*************************************** "+"\n"+"*"+"\n"+
				"* Acme Chips Corp. "+"\n"+
				"* (c) Copyright 2012 Acme Chips Corp. "+"\n"+
				"* ALL RIGHTS RESERVED "+"\n"+
				"*"+"\n"+
				"****************************************/"+
				"/*"+"\n"+
				"*"+"\n"+
				"* @file "+ipName.toLowerCase()+"_api.h "+"\n"+
				"* "+"\n"+
				"* @author "+System.getProperty("user.name")+"\n"+
				"* "+"\n"+
				"* @brief  Description about file"+"\n"+
				"*/ "+"\n"+"\n"+
				"#ifndef __"+ipName.toUpperCase()+"__API "+"\n"+
				"#define __"+ipName.toUpperCase()+"__API "+"\n"+
				"\n"+
				"/*************************************"+"\n"+
				"Declaration of APIs exposed"+"\n"+
				"*************************************/"+"\n"+
				"int "+ipName.toUpperCase()+"_INIT(void);"+"\n"+
				"int "+ipName.toUpperCase()+"_RESET(int);"+"\n"+
				"\n"+
				"/*************************************"+"\n"+
				"Structures and enums to be used by other users for using these APIs"+"\n"+
				"*************************************/"+"\n"+
				"\n"+"\n"+
				"#endif "+"\n";
				
	}
	
	/**
	 * Same banner and guard layout as the API header, with guard __NAME__DEFINES and an empty
	 * section for bit macros.
	 */
	String definesFileText(String ipName){
		return "/*************************************** "+"\n"+"*"+"\n"+
				"* Acme Chips Corp. "+"\n"+
				"* (c) Copyright 2012 Acme Chips Corp. "+"\n"+
				"* ALL RIGHTS RESERVED "+"\n"+
				"*"+"\n"+
				"****************************************/"+
				"/*"+"\n"+
				"*"+"\n"+
				"* @file "+ipName.toLowerCase()+"_defines.h "+"\n"+
				"* "+"\n"+
				"* @author "+System.getProperty("user.name")+"\n"+
				"* "+"\n"+
				"* @brief  Description about file"+"\n"+
				"*/ "+"\n"+"\n"+
				"#ifndef __"+ipName.toUpperCase()+"__DEFINES "+"\n"+
				"#define __"+ipName.toUpperCase()+"__DEFINES "+"\n"+
				"\n"+
				"/*************************************"+"\n"+
				"Macro definitions for bitwise operations"+"\n"+
				"*************************************/"+"\n"+
				"\n"+"\n"+				
				"#endif "+"\n";
		
	}	
	
	/**
	 * Defines NAME_COUNT as 1, for example UART_COUNT for "Uart". This is followed by plain-text
	 * instructions naming the sections the developer must fill in.
	 */
	String socConfigFileText(String ipName){
		return "/*************************************** "+"\n"+"*"+"\n"+
				"* Acme Chips Corp. "+"\n"+
				"* (c) Copyright 2012 Acme Chips Corp. "+"\n"+
				"* ALL RIGHTS RESERVED "+"\n"+
				"*"+"\n"+
				"****************************************/"+
				"/*"+"\n"+
				"*"+"\n"+
				"* @file "+ipName.toLowerCase()+"_soc_config.h "+"\n"+
				"* "+"\n"+
				"* @author "+System.getProperty("user.name")+"\n"+
				"* "+"\n"+
				"* @brief  Description about file"+"\n"+
				"*/ "+"\n"+"\n"+
				"#ifndef __"+ipName.toUpperCase()+"__SOC__CONFIG "+"\n"+
				"#define __"+ipName.toUpperCase()+"__SOC__CONFIG "+"\n"+
				"\n"+
				"/*************************************"+"\n"+
				"Number fo IP instances in the current NPI"+"\n"+
				"*************************************/"+"\n"+
				"#define "+ipName.toUpperCase()+"_COUNT" +" 1 "+"\n"+
				"\n"+				
				"Create the structure for your module as per Coding Guideline Rule 1"+"\n"+
				"/*************************************/"+"\n"+
				"\n"+
				"Create the instance of IP structure created in __"+ipName.toUpperCase()+"__SOC__CONFIG.h"+"\n"+
				"/************************************/"+"\n"+				
				"\n"+
				"SOC specific information like GPIO, Interrupt Numbers, DMA channel numbers, etc."+"\n"+
				"*************************************/"+"\n"+
				"\n"+"\n"+
				"#endif "+"\n";
		
	}	
	
	/**
	 * Includes the three generated driver headers plus common.h. Defines NAME_INIT and NAME_RESET
	 * as stubs returning 1, with the reset parameter named NAME_instance, then adds two "Source
	 * Code here" placeholders for further APIs.
	 */
	String srcApiFileText(String ipName){
		return "/*************************************** "+"\n"+
        "*"+"\n"+""+
				"* Acme Chips Corp. "+"\n"+
				"* (c) Copyright 2012 Acme Chips Corp. "+"\n"+
				"* ALL RIGHTS RESERVED "+"\n"+
				"*"+"\n"+
				"****************************************/"+
				"/*"+"\n"+
				"*"+"\n"+
				"* @file "+ipName.toLowerCase()+"_api.c "+"\n"+
				"* "+"\n"+
				"* @author "+System.getProperty("user.name")+"\n"+
				"* "+"\n"+
				"* @brief  Description about file"+"\n"+
				"*/ "+"\n"+"\n"+
				"#include \""+ipName.toLowerCase()+"_api.h\"\n"+
				"#include \""+ipName.toLowerCase()+"_defines.h\"\n"+
				"#include \""+ipName.toLowerCase()+"_soc_config.h\"\n"+
				"#include \"common.h\"\n"+
				"//**********Initializing the IP instances so that they can be used in structural approach as per coding guidelines rule no 1***************/\n"+
				"//**********No arguments**********/\n"+
				"int "+ipName.toUpperCase()+"_INIT(){\n"+
				"//Initializing the structs\n"+
				"return 1;\n"+
				"}\n"+"\n"+"\n"+
				"//**********API to reset the IP instance to it's reset values***********/\n"+
				"//**********IPNAME_instance is the instance of IP whose values are to be set to reset state values*********/\n"+
				"int "+ipName.toUpperCase()+"_RESET(int "+ipName.toUpperCase()+"_instance){\n"+
				"//resetting the IP instance to it's default reset values\n"
				+"return 1;\n}"+"\n"+"\n"+"\n"+
				"//*********API1 Description***********/\n"+
				"//*********Argument details**********/\n"+
				"//***********************************/\n"+
				"          Source Code here          \n"+
				"//**********************************/\n"+"\n"+
				"//*********API2 Description***********/\n"+
				"//*********Argument details**********/\n"+
				"//***********************************/\n"+
				"          Source Code here          \n"+
				"//**********************************/\n"+"\n";
		
	}
	
String driverFileText(String ipName){
		return "#!gbuild\n" +
				"[Auto Include]\n" +
				"src\\"+ipName.toLowerCase()+"_api.c\n";
				
	}

/**
 * ipName is unused here: the guard __USER_MODULE and the content are fixed. It defines THIRDEYE,
 * which enables the test table in user_module.c, and declares Test_Case1, which sourceFileText
 * defines.
 */
String userModuleFileText(String ipName){
	return "/*************************************** "+"\n"+"*"+"\n"+
			"* Acme Chips Corp. "+"\n"+
			"* (c) Copyright 2012 Acme Chips Corp. "+"\n"+
			"* ALL RIGHTS RESERVED "+"\n"+
			"*"+"\n"+
			"****************************************/"+
			"/*"+"\n"+
			"*"+"\n"+
			"* @file user_module.h "+"\n"+
			"* "+"\n"+
			"* @author "+System.getProperty("user.name")+"\n"+
			"* "+"\n"+
			"* @brief  Description about file"+"\n"+
			"*/ "+"\n"+"\n"+
			"#ifndef __USER_MODULE"+"\n"+
			"#define __USER_MODULE"+"\n"+
			"\n"+
			"#include \"common.h\""+"\n"+
			"#define THIRDEYE"+"\n"+"\n"+"\n"+
			"/*****************************************"+"\n"+
			"Test function declarations"+"\n"+			
			"**********************************/"+"\n"+
			"void Test_Case1();"+"\n"+
			"#endif"+"\n";
}

/**
 * The test source includes common.h and the three driver headers by their lowercased names. It
 * defines an empty Test_Case1 that matches the declaration in user_module.h.
 */
String sourceFileText(String ipName){
	return "/*************************************** "+"\n"+"*"+"\n"+
	"* Acme Chips Corp. "+"\n"+
	"* (c) Copyright 2012 Acme Chips Corp. "+"\n"+
	"* ALL RIGHTS RESERVED "+"\n"+
	"*"+"\n"+
	"****************************************/"+
	"/*"+"\n"+
	"*"+"\n"+
	"* @file "+ipName.toLowerCase()+".c "+"\n"+
	"* "+"\n"+
	"* @author "+System.getProperty("user.name")+"\n"+
	"* "+"\n"+
	"* @brief  Description about file"+"\n"+
	"*/ "+"\n"+"\n"+
	"#include \"common.h\""+"\n"+	
	"#include \""+ipName.toLowerCase()+"_api.h\""+"\n"+
	"#include \""+ipName.toLowerCase()+"_defines.h\""+"\n"+
	"#include \""+ipName.toLowerCase()+"_soc_config.h\""+"\n"+
	"\n"+"void Test_Case1(){"+"\n"+
	"//Sample Test Case\n"+"}\n";
	
	
}

/**
 * The table is compiled only under #ifdef THIRDEYE, which user_module.h defines. Its single entry
 * pairs the uppercased IP name with Test_Case1. UIF_TEST_SIZE divides the array size by the
 * element size, giving the entry count, which is 1 here.
 */
String srcUserModuleFileText(String ipName){
	return "/*************************************** "+"\n"+"*"+"\n"+
			"* Acme Chips Corp. "+"\n"+
			"* (c) Copyright 2012 Acme Chips Corp. "+"\n"+
			"* ALL RIGHTS RESERVED "+"\n"+
			"*"+"\n"+
			"****************************************/"+
			"/*"+"\n"+
			"*"+"\n"+
			"* @file user_module.c"+"\n"+
			"* "+"\n"+
			"* @author "+System.getProperty("user.name")+"\n"+
			"* "+"\n"+
			"* @brief  Description about file"+"\n"+
			"*/ "+"\n"+"\n"+
			"#include \"user_module.h\""+"\n"+
			"#include \"uif.h\""+"\n"+
			"#include \"thirdeye.h\""+"\n"+
			"\n"+
			"#ifdef THIRDEYE"+"\n"+			
			"UIF_TEST UIF_TEST_CASES[]={"+"\n"+
			"{\""+ipName.toUpperCase()+"\",\"Test Case Name\",\"Description of the test case\",Test_Case1},"
			+"\n"+"};"+"\n"+"\n"+
			"int UIF_TEST_SIZE=sizeof(UIF_TEST_CASES)/sizeof(UIF_TEST);"+"\n"+"\n"+
			"#endif"+"\n";
	
}

String srcFileText(String ipName){
	return "#!gbuild"+"\n"+
	"[Auto Include]"+"\n"+
	"src\\user_module.c"+"\n"+
	"src\\"+ipName.toLowerCase()+".c"+"\n";
	
	
}
}
