package app.dispatch2

import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity

/**
 * The target must be of the type cast in its kind's branch, or run() throws ClassCastException.
 * Other kinds do nothing.
 */
class TaskRunnable(val target:Any, val kind:Int):Runnable{

    @Override
    override fun run(){
        when(kind){
            19->{
                with(target as MyMedicineActivity) {
                    trackMedicineView()
                    recreate()
                }
            }
            else->Unit

        }//when end here
    }//end run()
}//class
