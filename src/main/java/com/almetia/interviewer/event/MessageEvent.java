/*
 * Carries an event tag in Tagname with either a ReturnBody or up to four strings. The strings fill
 * in the fixed order job, fuli, salary, education, and each constructor leaves the fields it does
 * not take null.
 */
package com.almetia.interviewer.event;

import com.almetia.interviewer.model.ReturnBody;

public class MessageEvent {
       public String Tagname;

       public String salary;
       public String fuli;
       public String job;
       public String education;

       public ReturnBody returnBody;

       public MessageEvent(String tag_name) {
              Tagname = tag_name;
       }

       public MessageEvent(String tag_name, ReturnBody returnBody) {
              Tagname = tag_name;
              this.returnBody = returnBody;
       }

       /**
        * A single string always goes into job, the first of the string fill order, not into
        * salary, which is declared first.
        */
       public MessageEvent(String tag_name, String job) {
              Tagname = tag_name;
              this.job = job;
       }

       public MessageEvent(String tag_name, String job, String fuli) {
              Tagname = tag_name;
              this.job = job;
              this.fuli = fuli;
       }
       public MessageEvent(String tag_name, String job, String fuli, String salary) {
              Tagname = tag_name;
              this.job = job;
              this.fuli = fuli;
              this.salary = salary;
       }
       public MessageEvent(String tag_name, String job, String fuli, String salary, String education) {
              Tagname = tag_name;
              this.job = job;
              this.fuli = fuli;
              this.salary = salary;
              this.education = education;
       }
}
