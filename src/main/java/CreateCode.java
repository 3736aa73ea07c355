/*
 * Asks for an IP name and generates a skeleton driver-and-test source tree for it, relative to the
 * working directory, then fills each generated file with template text. Directories are created
 * parent first, because Helper.CreateDirectory creates only one level at a time. Empty files are
 * created inside the returned absolute paths and then written with the matching Helper template.
 * Any exception thrown along the way is printed, and the remaining steps are skipped.
 */
import javax.swing.JOptionPane;

public class CreateCode {

	public static void main(String[] args) {		
		try{
			
			String ipName=JOptionPane.showInputDialog(null,"Enter name of your IP: ","Create a Guideline", JOptionPane.INFORMATION_MESSAGE);
			
			// Cancelling or closing the dialog returns null, so nothing is created.
			if(ipName==null)
				return;
			
			Helper h=new Helper();
			h.CreateDirectory(ipName.toLowerCase());
			
			// Each nested path needs its parent from an earlier call, so this order must hold.
			String driver=h.CreateDirectory(ipName.toLowerCase()+"/"+"driver");
			
			String driver_inc=h.CreateDirectory(ipName.toLowerCase()+"/"+"driver"+"/"+"inc");
			String driver_src=h.CreateDirectory(ipName.toLowerCase()+"/"+"driver"+"/"+"src");
			
			String test=h.CreateDirectory(ipName.toLowerCase()+"/"+"test");
			
			String test_inc=h.CreateDirectory(ipName.toLowerCase()+"/"+"test"+"/"+"inc");
			String test_src=h.CreateDirectory(ipName.toLowerCase()+"/"+"test"+"/"+"src");
			
			// Paths use the lowercased name: for "Uart" this creates uart/driver/inc/uart_api.h.
			String api=h.CreateFile(driver_inc,ipName.toLowerCase()+"_api.h");
			String defines=h.CreateFile(driver_inc,ipName.toLowerCase()+"_defines.h");
			String soc_config=h.CreateFile(driver_inc,ipName.toLowerCase()+"_soc_config.h");
			String src_api=h.CreateFile(driver_src,ipName.toLowerCase()+"_api.c");
			String driver_gpj=h.CreateFile(driver,"driver_"+ipName.toLowerCase()+".gpj");
			
			String user_module=h.CreateFile(test_inc,"user_module.h");
			String source=h.CreateFile(test_src,ipName.toLowerCase()+".c");
			String src_user_module=h.CreateFile(test_src,"user_module.c");
			String src_gpj=h.CreateFile(test,"src.gpj");
			

			// The templates get the name as typed, because each one applies its own lower or upper
			// case.
			h.WriteInFile(api,h.apiFileText(ipName));
			h.WriteInFile(defines,h.definesFileText(ipName));			
			h.WriteInFile(soc_config,h.socConfigFileText(ipName));
			h.WriteInFile(src_api,h.srcApiFileText(ipName));
			h.WriteInFile(driver_gpj,h.driverFileText(ipName));
			h.WriteInFile(user_module,h.userModuleFileText(ipName));
			h.WriteInFile(source,h.sourceFileText(ipName));
			h.WriteInFile(src_user_module,h.srcUserModuleFileText(ipName));
			h.WriteInFile(src_gpj,h.srcFileText(ipName));			
			
						
		}catch(Exception e){
			e.printStackTrace();
		}

	}

}
